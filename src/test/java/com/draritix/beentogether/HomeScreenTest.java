/*
 * Robolectric tests that drive the splash and home screens through their real views, dialogs and
 * pager pages. Each then checks both what is shown and what AppPreferences stored. setUp seeds two
 * names and a start date three days back. home() builds MainActivity and drains the main looper.
 * The helpers act on whichever dialog opened last, so each step must open its dialog first. Menu
 * rows are chosen by position, so the tests depend on each menu's row order.
 */
package com.draritix.beentogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.draritix.beentogether.activity.SplashActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import me.itangqi.waveloadingview.WaveLoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AppPreferences;
import unnamed.ColorPickerDialog;
import unnamed.DayCountFragment;
import unnamed.FeedbackDialog;
import unnamed.LetterFragment;

/** The splash and home screen's jobs, driven through the screen's own views and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One day in milliseconds, used to place the start date exactly three days back.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private AppPreferences prefs;
    private MainActivity home;

    @Before
    public void setUp() {
        // Seeded before any activity is built, so the screens start from these names and this
        // date.
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoyName("Romeo");
        prefs.setGirlName("Juliet");
        prefs.setStartDate(Calendar.getInstance().getTimeInMillis() - 3 * DAY);
    }

    private static void idle(int seconds) {
        // Advances the paused main looper by the given time and runs everything due. idle(0) runs
        // only work already due; longer idles let delayed posts, such as the splash timer, fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private MainActivity home() {
        // The activity is kept in the field so page() can reach its pager.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return home;
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a row of the latest list dialog. */
    private static void choose(int position) {
        ((AlertDialog) latest()).getListView().performItemClick(null, position, position);
        idle(0);
    }

    /** Types into the latest edit dialog and confirms it. */
    private static void enter(String text) {
        AlertDialog dialog = (AlertDialog) latest();
        ((EditText) dialog.findViewById(R.id.userInputDialog)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static void pickColor(String color) {
        ArrayList<View> found = new ArrayList<>();
        // Swatches are matched by a content description holding the colour string. get(0) throws
        // if no swatch carries it.
        latest().getWindow().getDecorView().findViewsWithText(found, color, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle(0);
    }

    private <T extends Fragment> T page(int index, Class<T> type) {
        // Switching without smooth scrolling and then idling lets the pager attach the page before
        // its fragment is searched for.
        home.viewPager.setCurrentItem(index, false);
        idle(0);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int resId(ImageView view) {
        // Gives the resource the icon's drawable was created from, so gender icons can be compared
        // by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launchReachesHomeWithStoredNamesAndPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stored.png");
        Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs.setGirlImagePath(photo.getPath());
        // Turned during the delay: the rebuilt splash opens the home screen once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        // Four seconds must outlast the splash delay for the home screen start to be queued.
        idle(4);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second queued start would show up here, so null proves the home screen was opened only
        // once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Romeo", ((TextView) main.findViewById(R.id.tvBoy)).getText().toString());
        assertEquals("Juliet", ((TextView) main.findViewById(R.id.tvGirl)).getText().toString());
        // Glide decodes on its own threads: wait, within a bound, for the photo to arrive.
        for (int i = 0; i < 500 && main.girlImage.getDrawable() == null; i++) {
            idle(0);
            Thread.sleep(10);
        }
        // The loop gives up after 500 rounds of 10 ms, about five seconds. The extra second of
        // idling lets the view lay out and draw the loaded image.
        idle(1);
        Bitmap shown = Bitmap.createBitmap(main.girlImage.getWidth(), main.girlImage.getHeight(), Bitmap.Config.ARGB_8888);
        main.girlImage.draw(new Canvas(shown));
        // The centre pixel must match the colour written to the stored file, showing the girl's
        // photo came from girlImagePath.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void startDateChangeUpdatesDayCount() {
        home();
        // Page 0 is the day counter. Tapping its wave opens the counter menu, whose row 0 edits
        // the start date.
        DayCountFragment counter = page(0, DayCountFragment.class);
        counter.waveView.performClick();
        choose(0);
        Calendar start = Calendar.getInstance();
        // Ten days back is shown as 11 because, with count-from-zero off, the start day itself
        // counts as day 1.
        start.add(Calendar.DAY_OF_MONTH, -10);
        DatePickerDialog picker = (DatePickerDialog) latest();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        assertEquals("11", counter.dayCountView.getText().toString());
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(prefs.getStartDate());
        // Only the day of the year is compared, since the stored time of day need not match.
        assertEquals(start.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void titlesAreStoredAndShownOnTheCounter() {
        home();
        DayCountFragment counter = page(0, DayCountFragment.class);
        counter.waveView.performClick();
        // Rows 1 and 2 of the counter menu edit the top and bottom titles.
        choose(1);
        enter("Together");
        counter.waveView.performClick();
        choose(2);
        enter("sweet days");
        assertEquals("Together", counter.topTitleView.getText().toString());
        assertEquals("sweet days", counter.bottomTitleView.getText().toString());
        // The raw keys checked here must be the ones the title confirm listeners write.
        assertEquals("Together", prefs.preferences.getString("top_title", null));
        assertEquals("sweet days", prefs.preferences.getString("bottom_title", null));
    }

    @Test
    public void pickedColoursRecolourHeartAndWave() {
        home();
        // Tapping the heart opens the colour picker directly, with no menu in between.
        home.heartImage.performClick();
        pickColor("#1E88E5");
        assertEquals("#1E88E5", prefs.preferences.getString("color_heart", null));
        // The heart is tinted through a PorterDuff colour filter, whose colour must equal the
        // parsed choice.
        assertEquals(Color.parseColor("#1E88E5"), ((PorterDuffColorFilter) home.heartImage.getColorFilter()).getColor());
        DayCountFragment counter = page(0, DayCountFragment.class);
        counter.waveView.performClick();
        // Row 4 of the counter menu opens the wave colour picker, stored under color_love.
        choose(4);
        assertTrue(latest() instanceof ColorPickerDialog);
        pickColor("#43A047");
        assertEquals("#43A047", prefs.preferences.getString("color_love", null));
        assertEquals(Color.parseColor("#43A047"), ((WaveLoadingView) counter.waveView).borderPaint.getColor());
    }

    @Test
    public void chosenEffectIsStoredAndShown() {
        home();
        // The effect is shown by adding views to rootLayout, so a larger child count after
        // confirming proves it started.
        int views = home.rootLayout.getChildCount();
        page(0, DayCountFragment.class).waveView.performClick();
        choose(5);
        AlertDialog dialog = (AlertDialog) latest();
        // Index 2 is selected and confirmed; getEffect must return that same index.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals(2, prefs.getEffect());
        assertTrue(home.rootLayout.getChildCount() > views);
    }

    @Test
    public void namesAreStoredAndShown() {
        home();
        // In each partner's menu, row 1 edits that partner's name and row 2 flips gender.
        home.findViewById(R.id.rlBoy).performClick();
        choose(1);
        enter("Tristan");
        home.findViewById(R.id.rlGirl).performClick();
        choose(1);
        enter("Isolde");
        assertEquals("Tristan", home.boyName.getText().toString());
        assertEquals("Isolde", home.girlName.getText().toString());
        assertEquals("Tristan", prefs.getBoyName());
        assertEquals("Isolde", prefs.getGirlName());
    }

    @Test
    public void genderFlipSwapsBothIcons() {
        home();
        boolean boy = prefs.isBoy();
        home.findViewById(R.id.rlBoy).performClick();
        choose(2);
        // One flip inverts isBoy and swaps both icons. Flipping again from the other partner's
        // menu restores the original, so both menus share one flag.
        assertEquals(!boy, prefs.isBoy());
        assertEquals(boy ? R.drawable.ic_female : R.drawable.ic_male, resId(home.boyGenderIcon));
        assertEquals(boy ? R.drawable.ic_male : R.drawable.ic_female, resId(home.girlGenderIcon));
        home.findViewById(R.id.rlGirl).performClick();
        choose(2);
        assertEquals(boy, prefs.isBoy());
        assertEquals(boy ? R.drawable.ic_male : R.drawable.ic_female, resId(home.boyGenderIcon));
    }

    @Test
    public void croppedPhotoIsSavedStoredAndShown() throws Exception {
        // Running AsyncTask work inline finishes the image save before the assertions read the
        // stored path.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        home();
        home.findViewById(R.id.rlGirl).performClick();
        // Row 0 of a partner's menu starts the cropper for a result. Its intent is captured so it
        // can be answered.
        choose(0);
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        File picture = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(picture), null));
        // Answers the captured request with a crop result pointing at the written file.
        shadowOf(home).receiveResult(crop, MainActivity.RESULT_OK, result);
        idle(0);
        assertTrue(new File(prefs.getGirlImagePath()).exists());
        assertTrue(home.girlImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void letterSignatureAndWriterAreStoredAndShown() {
        home();
        // Page 2 is the letter; row 0 of its edit menu sets the message.
        LetterFragment letter = page(2, LetterFragment.class);
        letter.editButton.performClick();
        choose(0);
        enter("Forever yours");
        String text = letter.contentText.getText().toString();
        // The letter greets the receiver and is signed by the writer, both taken from the names
        // seeded in setUp.
        assertTrue(text, text.startsWith("Dear Juliet,\nForever yours"));
        assertTrue(text, text.endsWith("Romeo"));
        letter.editButton.performClick();
        // Row 1 swaps writer and receiver, stored as is_sender false, so greeting and signature
        // trade places.
        choose(1);
        text = letter.contentText.getText().toString();
        assertFalse(prefs.preferences.getBoolean("is_sender", true));
        assertTrue(text, text.startsWith("Dear Romeo,") && text.endsWith("Juliet"));
    }

    @Test
    public void backLeavesOfflineAndOffersFeedbackOnline() {
        home();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a connected Wi-Fi network, a back press shows the feedback dialog and the screen
        // stays open.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.onBackPressed();
        FeedbackDialog feedback = (FeedbackDialog) latest();
        assertFalse(home.isFinishing());
        feedback.findViewById(R.id.btnFeedback).performClick();
        // The feedback button starts a SENDTO intent whose subject is the app's email title
        // string.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(home.getString(R.string.Title_email), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        home.onBackPressed();
        // The second back press shows a dialog again. Its rate button records Show_rate as true
        // and opens a link containing the package name.
        latest().findViewById(R.id.btnRate).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("Show_rate", false));
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().contains(home.getPackageName()));
        // With Show_rate now true, back leaves the home screen at once.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // Second case: with no active network and Show_rate reset to false, one back press
        // finishes the screen.
        home();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("Show_rate", false).commit();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
