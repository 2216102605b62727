/*
 * Collects a date, text and photo for a new memory and stores them as a row in the DIARY table.
 * Picking a photo opens a chooser with request code 1. onActivityResult decodes the result, writes
 * a JPEG copy to a LoveMemories folder on external storage and records that path in imagePath,
 * while imageUri keeps the picked source for the preview. Save requires a date, non-empty text and
 * a picked image; on success it returns RESULT_OK and finishes.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.draritix.beentogether.R;
import com.draritix.beentogether.modul.model.Memories;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;

import unnamed.ImageRequestApplier;
import unnamed.MemoriesDbHelper;

public class NewMemoriesActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView dateText;
    public TextView saveButton;
    public EditText contentEdit;
    public ImageView photoView;
    /**
     * Milliseconds of the picked date; stays 0 until the date dialog reports a choice.
     */
    public long selectedDate = 0;
    public Uri imageUri;
    public Memories memory;
    /**
     * Path of the written JPEG copy; set to null when writing fails, which makes Save refuse.
     */
    public String imagePath;
    public MemoriesDbHelper dbHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks are ignored entirely; the preview below is refreshed for every
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    imageUri = data.getData();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media
                                .getBitmap(this.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (bitmap != null) {
                        FileOutputStream fos = null;
                        // The folder is created on first use; each copy is named from the current
                        // millisecond count plus "memories.jpg", so a count of 1234 gives
                        // "1234memories.jpg".
                        File file = new File(Environment.getExternalStorageDirectory(), "LoveMemories");
                        if (!file.exists()) {
                            file.mkdirs();
                            file.setExecutable(true);
                            file.setReadable(true);
                            file.setWritable(true);
                        }
                        File imageFile = new File(file, String.valueOf(Calendar.getInstance().getTimeInMillis()) + "memories.jpg");
                        // imagePath is set before writing so that a failed write can clear it in
                        // the catch block.
                        imagePath = imageFile.getPath();
                        try {
                            fos = new FileOutputStream(imageFile);
                            // Writes a JPEG at quality 80; the finally block closes the stream
                            // whether or not compress threw.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        } catch (Exception e) {
                            e.printStackTrace();
                            imagePath = null;
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A bitmap that could not be decoded leaves imagePath as it was.
                        Toast.makeText(this, "Error !!!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    // Any request code other than 1 only shows an error toast.
                    Toast.makeText(this, "Error !!!", Toast.LENGTH_SHORT).show();
                    break;
            }
            // The preview loads from the picked URI, not from the written copy.
            RequestBuilder<Drawable> request = Glide.with(this).load(imageUri);
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true,
                    request);
            request.into(photoView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChooseDate:
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The calendar starts at the current moment, so only year, month and day
                        // change and the current time of day is kept in selectedDate.
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.YEAR, view.getYear());
                        mCalendar.set(Calendar.MONTH, view.getMonth());
                        mCalendar.set(Calendar.DATE, view.getDayOfMonth());
                        selectedDate = mCalendar.getTimeInMillis();
                        dateText.setText(DateFormat.getDateInstance().format(mCalendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.ivPhoto:
                Intent photoIntent = new Intent();
                photoIntent.setType("image/*");
                photoIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 1 matches the case handled in onActivityResult.
                startActivityForResult(Intent.createChooser(photoIntent, getString(R.string.select_pic)), 1);
                break;
            case R.id.btnSave:
                // All three inputs must be present. A non-null imageUri with a null imagePath
                // means the copy failed, which is reported with its own message.
                if (!dateText.getText().toString().equals("") && !contentEdit.getText().toString().equals("")
                        && imageUri != null) {
                    if (imagePath == null) {
                        Toast.makeText(this, getString(R.string.error_image), Toast.LENGTH_SHORT).show();
                    } else {
                        // The id is the picked date in milliseconds as text; the second field is a
                        // fixed literal.
                        memory = new Memories(String.valueOf(selectedDate), "ddd",
                                imagePath, selectedDate, contentEdit.getText().toString());
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // These keys must match the DIARY table's column names, or the insert
                        // fails.
                        values.put("id", memory.id);
                        values.put("titleLove", memory.titleLove);
                        values.put("uri", memory.uriBgCollapsing);
                        values.put("date", memory.date);
                        values.put("contentLove", memory.contentLove);
                        db.insert("DIARY", null, values);
                        db.close();
                        // RESULT_OK tells the calling screen that a row was written.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.not_enough_info), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_memories);
        dateText = (TextView) findViewById(R.id.tvChooseDate);
        contentEdit = (EditText) findViewById(R.id.edContent);
        saveButton = (TextView) findViewById(R.id.btnSave);
        photoView = (ImageView) findViewById(R.id.ivPhoto);
        dateText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        photoView.setOnClickListener(this);
        dbHelper = new MemoriesDbHelper(this);
    }
}
