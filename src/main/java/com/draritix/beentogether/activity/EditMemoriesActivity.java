/*
 * Edits one stored memory entry. onCreate reads a Memories object from the PUT_MEMORIES extra and
 * shows its text, date and photo. Tapping the photo opens an image chooser with request code 1,
 * and tapping the date opens a date picker that updates memoryDate. Save copies any newly picked
 * photo to storage, updates the DIARY row by id with the photo path, date and text, and finishes
 * with RESULT_OK. photoPath and memoryDate start as the entry's own values, so fields left alone
 * are written back as they were.
 */
package com.draritix.beentogether.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.draritix.beentogether.R;
import com.draritix.beentogether.modul.model.Memories;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;

import unnamed.MemoriesDbHelper;

public class EditMemoriesActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView dateTextView;
    public EditText contentEditText;
    public TextView saveButton;
    public ImageView photoImageView;
    /**
     * Epoch milliseconds of the entry's date; replaced in onDateSet and written to the date column
     * as a decimal string.
     */
    public long memoryDate = 0;
    /**
     * Set only by a chooser result; while it is null, Save keeps the existing photo path and
     * writes no file.
     */
    public Uri photoUri;
    /**
     * Value written to the uri column. It starts as the entry's stored path and becomes the new
     * file's path once a picked photo has been copied.
     */
    public String photoPath;
    public Memories memories;
    public MemoriesDbHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_edit_memories);
        this.dateTextView = (TextView) this.findViewById(R.id.tvChooseDate);
        this.contentEditText = (EditText) this.findViewById(R.id.edContent);
        this.saveButton = (TextView) this.findViewById(R.id.btnSave);
        this.photoImageView = (ImageView) this.findViewById(R.id.ivPhoto);
        this.dateTextView.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.photoImageView.setOnClickListener(this);
        this.databaseHelper = new MemoriesDbHelper(this);
        Bundle extras = this.getIntent().getExtras();
        // The caller must put the entry under PUT_MEMORIES; every field shown below is read from
        // it.
        this.memories = (Memories) extras.getSerializable("PUT_MEMORIES");
        this.contentEditText.setText(this.memories.contentLove);
        this.dateTextView.setText(DateFormat.getDateInstance().format(this.memories.date));
        this.photoPath = this.memories.uriBgCollapsing;
        this.memoryDate = this.memories.date;
        Glide.with(this).load(Uri.fromFile(new File(this.memories.uriBgCollapsing))).into(this.photoImageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the chooser started from the photo tap. The picked URI is only
        // displayed here; it is copied to storage on Save.
        if (resultCode == RESULT_OK && requestCode == 1) {
            this.photoUri = data.getData();
            Glide.with(this).load(this.photoUri).into(this.photoImageView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // A new photo is copied into LoveMemories on external storage as a JPEG at quality
                // 80. Once it is written, the old file is deleted and a media scan is requested for
                // its path. If it cannot be loaded or written, the old photo stays.
                if (this.photoUri != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.photoUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        File memoriesDir = new File(Environment.getExternalStorageDirectory(), "LoveMemories");
                        if (!memoriesDir.exists()) {
                            memoriesDir.mkdirs();
                            memoriesDir.setExecutable(true);
                            memoriesDir.setReadable(true);
                            memoriesDir.setWritable(true);
                        }
                        // The name is the current time in milliseconds followed by memories.jpg,
                        // for example 12345memories.jpg, so each save gets a new file.
                        File imageFile = new File(memoriesDir, String.valueOf(Calendar.getInstance().getTimeInMillis()) + "memories.jpg");
                        // photoPath is set before writing so the update gets the new path; the
                        // catch below puts the entry's old path back if writing fails.
                        this.photoPath = imageFile.getPath();
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.photoPath = this.memories.uriBgCollapsing;
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this, "Error !!!", Toast.LENGTH_SHORT).show();
                    }
                    // The old file is deleted only when photoPath changed, which happens only
                    // after the new file was written; a null bitmap or a failed write keeps it.
                    if (!this.photoPath.equals(memories.uriBgCollapsing)) (new File(memories.uriBgCollapsing)).delete();
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(memories.uriBgCollapsing)));
                    this.sendBroadcast(scanIntent);
                }
                // The row is matched by the entry's id. The title column gets the fixed literal in
                // the statement, and the date is bound as the string form of memoryDate.
                SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
                writableDatabase.execSQL("update DIARY set titleLove ='ddd', uri =?, date =?, contentLove =? where id =?",
                        new Object[]{this.photoPath, String.valueOf(this.memoryDate),
                                this.contentEditText.getText().toString(), this.memories.id});
                writableDatabase.close();
                this.setResult(RESULT_OK);
                this.finish();
                break;
            case R.id.ivPhoto:
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction("android.intent.action.GET_CONTENT");
                this.startActivityForResult(Intent.createChooser(pickIntent, this.getString(R.string.select_pic)), 1);
                break;
            case R.id.tvChooseDate:
                // The dialog opens on today's date, not on the entry's date.
                Calendar calendar = Calendar.getInstance();
                (new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // A fresh Calendar keeps the current time of day and only year, month and
                        // day are replaced, so memoryDate becomes the chosen day at the present
                        // clock time.
                        Calendar selectedCalendar = Calendar.getInstance();
                        selectedCalendar.set(Calendar.YEAR, datePicker.getYear());
                        selectedCalendar.set(Calendar.MONTH, datePicker.getMonth());
                        selectedCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                        EditMemoriesActivity.this.memoryDate = selectedCalendar.getTimeInMillis();
                        EditMemoriesActivity.this.dateTextView.setText(DateFormat.getDateInstance().format(selectedCalendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))).show();
                break;
            default:
                break;
        }
    }
}
