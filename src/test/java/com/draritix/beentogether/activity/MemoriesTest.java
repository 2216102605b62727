/*
 * Exercises the memory diary from end to end: adding, editing, listing and full-screen viewing.
 * The tests seed and read the DIARY table directly through MemoriesDbHelper and drive the screens
 * with clicks. pickPhoto and pickDate stand in for the photo picker and the date dialog. AsyncTask
 * work runs inline, but a test must still idle the main looper before list contents change.
 * RecyclerView rows exist only after row forces a layout.
 */
package com.draritix.beentogether.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritix.beentogether.R;
import com.draritix.beentogether.modul.model.Memories;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.MemoriesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class MemoriesTest {
    /**
     * Uses the app's database, the same one the activities under test use, so rows it inserts are
     * what the screens load and rows they save are what it reads.
     */
    private final MemoriesDbHelper db = new MemoriesDbHelper(RuntimeEnvironment.getApplication());

    @Before
    public void runTasksInline() {
        // Background work of the AsyncTasks runs at once; their results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a 20×10 JPEG into the app's files directory and returns it; a second call with the
     * same name overwrites the file, and WallpaperTest reuses this helper.
     */
    static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /**
     * Seeds one row without going through any screen; date is in milliseconds, as the edit test
     * reads it back with setTimeInMillis, and uri holds a plain file path.
     */
    private void insert(String id, long date, String text, File photo) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("titleLove", "ddd");
        values.put("uri", photo.getPath());
        values.put("date", date);
        values.put("contentLove", text);
        db.getWritableDatabase().insert("DIARY", null, values);
    }

    private static void pickPhoto(Activity activity, File photo) {
        activity.findViewById(R.id.ivPhoto).performClick();
        // The picker is started for a result, and its intent is taken from the queue so the reply
        // below matches that same request.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Replies as the picker would, with a file URI to the picture.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void pickDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.tvChooseDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based as in Calendar, so Calendar.FEBRUARY is 1.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the date listener posted so the chosen date is in place before the next step.
        shadowOf(getMainLooper()).idle();
    }

    private static MemoriesListActivity list() {
        MemoriesListActivity activity = Robolectric.buildActivity(MemoriesListActivity.class).setup().get();
        // Lets the loaded rows reach the adapter, since the background read has already run
        // inline.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView.ViewHolder row(MemoriesListActivity activity, int position) {
        // RecyclerView binds rows only during layout, and without measure and layout
        // findViewHolderForAdapterPosition returns null; measure(0, 0) passes unspecified specs,
        // and 1080×1920 leaves room for the rows these tests reach.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addRejectsMissingTextThenSavesAndLists() throws IOException {
        NewMemoriesActivity add = Robolectric.buildActivity(NewMemoriesActivity.class).setup().get();
        pickDate(add, 2020, Calendar.FEBRUARY, 14);
        pickPhoto(add, picture("new.jpg"));
        add.findViewById(R.id.btnSave).performClick();
        // With a date and a photo but no text, saving is refused with a toast and no row is
        // written.
        assertEquals(add.getString(R.string.not_enough_info), ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllMemories().isEmpty());

        ((EditText) add.findViewById(R.id.edContent)).setText("Our first trip");
        add.findViewById(R.id.btnSave).performClick();
        // Once text is present, the row is saved and the screen closes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        ArrayList<Memories> saved = db.getAllMemories();
        assertEquals(1, saved.size());
        assertEquals("Our first trip", saved.get(0).contentLove);
        // The saved row points at a photo file that exists and has content.
        assertTrue(new File(saved.get(0).uriBgCollapsing).length() > 0);

        MemoriesListActivity activity = list();
        TextView content = row(activity, 0).itemView.findViewById(R.id.tvMemoryContent);
        assertEquals("Our first trip", content.getText().toString());
    }

    @Test
    public void editUpdatesTextDateAndPhotoById() throws IOException {
        File old = picture("old.jpg");
        insert("1", 1000L, "before", old);
        insert("2", 2000L, "other", old);
        MemoriesListActivity activity = list();
        // Rows show newest first, so position 1 is the row dated 1000, which has id 1.
        row(activity, 1).itemView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        // The list opens the editor with request code 230 and passes the row in the intent.
        assertEquals(230, opened.requestCode);
        Intent intent = opened.intent;
        EditMemoriesActivity edit = Robolectric.buildActivity(EditMemoriesActivity.class, intent).setup().get();
        assertEquals("before", edit.contentEditText.getText().toString());

        pickDate(edit, 2021, Calendar.MARCH, 3);
        pickPhoto(edit, picture("newer.jpg"));
        edit.contentEditText.setText("after");
        edit.findViewById(R.id.btnSave).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The row keeps id 1 and gets the new text, a date in March 2021 and a new photo path, and
        // the old photo file is deleted.
        Memories edited = db.getAllMemories().get(0);
        assertEquals("1", edited.id);
        assertEquals("after", edited.contentLove);
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(edited.date);
        assertEquals(2021, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertNotEquals(old.getPath(), edited.uriBgCollapsing);
        assertTrue(new File(edited.uriBgCollapsing).exists());
        assertFalse(old.exists());
        // The other row is untouched, so the update matched on id alone.
        assertEquals("other", db.getAllMemories().get(1).contentLove);
    }

    @Test
    public void aPhotoThatCannotBeStoredKeepsTheOldOneAndSavesNoMissingFile() throws IOException {
        File old = picture("kept.jpg");
        insert("1", 1000L, "before", old);
        // LoveMemories is taken by a plain file, so no photo can be written there.
        File external = Environment.getExternalStorageDirectory();
        external.mkdirs();
        new FileOutputStream(new File(external, "LoveMemories")).close();
        // Passes the row to the editor under the PUT_MEMORIES extra.
        Intent open = new Intent().putExtra("PUT_MEMORIES", db.getAllMemories().get(0));
        EditMemoriesActivity edit = Robolectric.buildActivity(EditMemoriesActivity.class, open).setup().get();
        pickPhoto(edit, picture("unsaved.jpg"));
        edit.findViewById(R.id.btnSave).performClick();
        // A failed store changes nothing: the old file survives and the row still points at it.
        assertTrue(old.exists());
        assertEquals(old.getPath(), db.getAllMemories().get(0).uriBgCollapsing);

        NewMemoriesActivity add = Robolectric.buildActivity(NewMemoriesActivity.class).setup().get();
        pickDate(add, 2020, Calendar.FEBRUARY, 14);
        pickPhoto(add, picture("unsaved.jpg"));
        ((EditText) add.findViewById(R.id.edContent)).setText("Lost");
        add.findViewById(R.id.btnSave).performClick();
        // A new memory whose photo cannot be stored shows error_image and adds no row; the one row
        // counted is the seeded one.
        assertEquals(add.getString(R.string.error_image), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getAllMemories().size());
    }

    @Test
    public void photoOpensFullScreen() throws Exception {
        File photo = picture("full.jpg");
        insert("1", 1000L, "seen", photo);
        MemoriesListActivity activity = list();
        row(activity, 0).itemView.findViewById(R.id.ivMemoryPhoto).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Tapping the photo opens FullImageActivity with the row's stored path under "path".
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getPath(), started.getStringExtra("path"));

        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, started).setup().get();
        ImageView image = full.findViewById(R.id.ivFull);
        // Glide decodes on its own threads: wait, within a bound, for the picture to arrive.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());
        // The close button finishes the viewer.
        full.findViewById(R.id.ivClose).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void listReloadsNewestFirstAfterResult230() throws IOException {
        MemoriesListActivity activity = list();
        assertEquals(0, activity.adapter.getItemCount());
        // The add button opens NewMemoriesActivity for a result.
        activity.addButton.performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewMemoriesActivity.class.getName(), add.getComponent().getClassName());

        File photo = picture("later.jpg");
        // The rows are seeded as if the add screen had saved them, and the list reloads only once
        // the result arrives.
        insert("1", 1000L, "older", photo);
        insert("2", 5000L, "newer", photo);
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        // The shown list changes only on the main thread, when the read is done.
        assertEquals(0, activity.memoriesList.size());
        shadowOf(getMainLooper()).idle();
        assertEquals(2, activity.adapter.getItemCount());
        // Date 5000 is later than 1000, so "newer" comes first.
        assertEquals("newer", activity.memoriesList.get(0).contentLove);
    }
}
