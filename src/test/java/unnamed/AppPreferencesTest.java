/*
 * Robolectric tests check that AppPreferences aliases agree: each test writes through one setter
 * or raw editor key and reads back through another getter. They cover the font, the boolean
 * switches, the start date, the names and the background choice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each value has one key, whichever name a screen writes or reads it under. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences preferences = AppPreferences.getInstance(context);

    @Test
    public void fontWrittenUnderOneNameIsReadUnderTheOther() {
        preferences.setFont("LiberationSerif-Italic.ttf");
        assertEquals("LiberationSerif-Italic.ttf", preferences.getFontName());
        preferences.setFontName("LiberationMono-Bold.ttf");
        assertEquals("LiberationMono-Bold.ttf", preferences.getFont());
    }

    @Test
    public void keysWrittenDirectlyAreTheKeysTheGettersRead() {
        // Raw keys go straight through the editor, so the getters must read these exact key names;
        // commit() stores them before the reads.
        preferences.editor.putBoolean("count_zero", true).putBoolean("notification", true)
                .putBoolean("show_nick_name", true).putBoolean("gender_boy", false).commit();
        assertTrue(preferences.isCountZero());
        assertTrue(preferences.isCountFromZero());
        assertTrue(preferences.isNotificationEnabled());
        assertTrue(preferences.isShowNickname());
        assertFalse(preferences.isBoy());
        preferences.setLockEnabled(true);
        assertTrue(preferences.isLockScreenEnabled());
        // setLockEnabled is expected to store its value under is_lock, read here with a default of
        // false.
        assertTrue(preferences.prefs.getBoolean("is_lock", false));
    }

    @Test
    public void startDateIsOneValueUnderThreeNames() {
        // An unset start date reads as 0.
        assertEquals(0, preferences.getStartDate());
        preferences.setStartDate(1234567L);
        assertEquals(1234567L, preferences.getStartTime());
        assertEquals(1234567L, preferences.getStartTimeMillis());
    }

    @Test
    public void namesAreOneValueEach() {
        preferences.setBoyName("Tom");
        preferences.setGirlName("Ann");
        assertEquals("Tom", preferences.getName());
        // getName and getMyName both read the boy's name.
        assertEquals("Tom", preferences.getMyName());
        assertEquals("Ann", preferences.getPartnerName());
    }

    @Test
    public void backgroundSwitchesBetweenBundledAndCustom() {
        assertTrue(preferences.isDefaultBackground());
        preferences.setBackgroundPath("/data/bg.jpg");
        assertFalse(preferences.isDefaultBackground());
        // A custom path turns hasImage off, and choosing bundled index 3 below turns it back on.
        assertFalse(preferences.hasImage());
        assertEquals("/data/bg.jpg", preferences.getCustomBackgroundPath());
        assertEquals("/data/bg.jpg", preferences.getImagePath());
        preferences.setBackgroundIndex(3);
        assertTrue(preferences.hasImage());
        assertEquals(3, preferences.getImageIndex());
        // The bundled background at the stored index must be the same entry in BACKGROUNDS and in
        // images.
        assertEquals(BackgroundResources.BACKGROUNDS[3], BackgroundResources.images[preferences.getBackgroundIndex()]);
    }
}
