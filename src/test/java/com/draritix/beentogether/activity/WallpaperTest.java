/*
 * Checks the wallpaper picker: tapping a bundled cell, or supplying a cropped custom picture,
 * makes that image the stored and shown background. open builds the activity for each test with
 * AsyncTask work inline and waits for the current background to load. tapCell lays out the grid so
 * its cells exist before it clicks one.
 */
package com.draritix.beentogether.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppPreferences;
import unnamed.BackgroundResources;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private ActivityWallpaper activity;

    @Before
    public void open() throws InterruptedException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(ActivityWallpaper.class).setup().get();
        // Let Glide's load of the current background land before the test changes it.
        for (int i = 0; i < 500 && activity.mainImageView.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void tapCell(int position) {
        RecyclerView grid = activity.recyclerView;
        // Cells are bound only during layout, and without it findViewHolderForAdapterPosition
        // returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void bundledBackgroundIsStoredShownAndReported() {
        // Cell 1 is bundled drawable 1: its index is stored with the default flag, the image view
        // shows that drawable and the result is RESULT_OK.
        tapCell(1);
        AppPreferences preferences = AppPreferences.getInstance(activity);
        assertEquals(1, preferences.getBackgroundIndex());
        assertTrue(preferences.isDefaultBackground());
        assertEquals(BackgroundResources.BACKGROUND_DRAWABLES[1],
                shadowOf(activity.mainImageView.getDrawable()).getCreatedFromResId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void savedCustomPictureBecomesBackground() throws Exception {
        // The cell right after the bundled ones, at position BACKGROUND_DRAWABLES.length, is the
        // custom one and opens the cropper; with 10 drawables it is position 10.
        tapCell(BackgroundResources.BACKGROUND_DRAWABLES.length);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        File cropped = MemoriesTest.picture("cropped.jpg");
        Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(cropped), null));
        // Replies as the cropper would, with the cropped file's URI inside a
        // CropImage.ActivityResult.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();

        AppPreferences preferences = AppPreferences.getInstance(activity);
        assertFalse(preferences.isDefaultBackground());
        String path = preferences.getBackgroundPath();
        // The background is kept as a copy at its own path with the same bytes, and the default
        // flag is cleared.
        assertNotEquals(cropped.getPath(), path);
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), Files.readAllBytes(new File(path).toPath()));
        // After back the result is still RESULT_OK.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
