/*
 * Covers the settings screen row by row: toggles, lock set-up, language, font, outside links and
 * back. Each click is followed by idling the main looper so that posted work and dialogs settle.
 * Results of the screens the activity started are played back with receiveResult to check how it
 * reacts. Stored choices are read from AppPreferences, and Robolectric's overlay-permission switch
 * decides which lock path runs.
 */
package com.draritix.beentogether.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.R;
import com.draritix.beentogether.service.LoveCountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity start() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the work posted during creation before the first click.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void switchRowsFlipTheirStoredValueAndSwitch() {
        SettingActivity activity = start();
        AppPreferences prefs = AppPreferences.getInstance(activity);
        // Each row starts off, and a click flips both the stored value and its switch; turning
        // notifications on also starts LoveCountService.
        click(activity, R.id.lrNotification);
        assertTrue(prefs.isNotificationEnabled());
        assertTrue(activity.switchNotification.isChecked());
        assertEquals(LoveCountService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        click(activity, R.id.lrNotification);
        assertFalse(prefs.isNotificationEnabled());
        assertFalse(activity.switchNotification.isChecked());

        click(activity, R.id.lrShowNickname);
        assertTrue(prefs.isShowNickname());
        assertTrue(activity.switchShowNickname.isChecked());
        click(activity, R.id.lrShowNickname);
        assertFalse(prefs.isShowNickname());
        assertFalse(activity.switchShowNickname.isChecked());

        click(activity, R.id.lrStartZero);
        assertTrue(prefs.isCountZero());
        assertTrue(activity.switchStartZero.isChecked());
        click(activity, R.id.lrStartZero);
        assertFalse(prefs.isCountZero());
        assertFalse(activity.switchStartZero.isChecked());
    }

    @Test
    public void lockTurnsOnAndOffWithOverlayPermission() {
        // With overlay permission granted, enabling the lock needs no detour.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity activity = start();
        // Turning the lock on stores it, expands the lock options and opens LockscreenActivity
        // with home set to true.
        click(activity, R.id.lrLockScreen);
        assertTrue(AppPreferences.getInstance(activity).isLockEnabled());
        assertTrue(activity.switchLockScreen.isChecked());
        assertEquals(View.VISIBLE, activity.layoutExpandLockScreen.getVisibility());
        Intent lock = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockscreenActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.getBooleanExtra("home", false));

        // A second click turns the lock off and collapses the options to GONE.
        click(activity, R.id.lrLockScreen);
        assertFalse(AppPreferences.getInstance(activity).isLockEnabled());
        assertFalse(activity.switchLockScreen.isChecked());
        assertEquals(View.GONE, activity.layoutExpandLockScreen.getVisibility());
    }

    @Test
    public void lockWithoutOverlayPermissionAsksForItAndGuides() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = start();
        // Without the permission, the click starts two screens for results, the guide and then the
        // system overlay settings with request code 5469, and the lock stays off.
        click(activity, R.id.lrLockScreen);
        ShadowActivity shadow = shadowOf(activity);
        Intent guide = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PermissionOverlayGuideActivity.class.getName(), guide.getComponent().getClassName());
        ShadowActivity.IntentForResult ask = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertEquals(5469, ask.requestCode);
        assertFalse(AppPreferences.getInstance(activity).isLockEnabled());

        // Denied: the lock stays off.
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertFalse(AppPreferences.getInstance(activity).isLockEnabled());
        // Granted on the system screen: the lock turns on.
        ShadowSettings.setCanDrawOverlays(true);
        // Both replies carry RESULT_CANCELED and only the permission state differs, so the
        // activity decides from the permission itself, not from the result code.
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppPreferences.getInstance(activity).isLockEnabled());
        assertTrue(activity.switchLockScreen.isChecked());
    }

    @Test
    public void lockTypeRowsSetTheTypeOnlyOnASuccessfulSetUp() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity activity = start();
        click(activity, R.id.lrLockScreen);
        ShadowActivity shadow = shadowOf(activity);
        // Drops the LockscreenActivity start left from enabling the lock, so the next intent is
        // the pattern set-up.
        shadow.clearNextStartedActivities();
        click(activity, R.id.lrPatten);
        Intent pattern = shadow.getNextStartedActivity();
        assertEquals(LockPatternActivityConfirm.class.getName(), pattern.getComponent().getClassName());
        // A cancelled set-up leaves type 0; only RESULT_OK sets type 1 and checks the pattern
        // radio.
        shadow.receiveResult(pattern, Activity.RESULT_CANCELED, null);
        assertEquals(0, AppPreferences.getInstance(activity).getLockType());
        shadow.receiveResult(pattern, Activity.RESULT_OK, null);
        assertEquals(1, AppPreferences.getInstance(activity).getLockType());
        assertTrue(activity.radioPatten.isChecked());

        click(activity, R.id.lrPassCode);
        Intent pass = shadow.getNextStartedActivity();
        assertEquals(PassCodeActivityConfirm.class.getName(), pass.getComponent().getClassName());
        // A successful pass-code set-up sets type 2.
        shadow.receiveResult(pass, Activity.RESULT_OK, null);
        assertEquals(2, AppPreferences.getInstance(activity).getLockType());
        assertTrue(activity.radioPasscode.isChecked());

        // Choosing none sets type 0 at once, with no set-up screen, and moves the radio selection.
        click(activity, R.id.lrNonePassCode);
        assertEquals(0, AppPreferences.getInstance(activity).getLockType());
        assertTrue(activity.radioNone.isChecked());
        assertFalse(activity.radioPasscode.isChecked());
    }

    @Test
    public void languageChoiceStoresItAndShowsTranslatedStrings() {
        SettingActivity activity = start();
        click(activity, R.id.lrLanguage);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The dialog lists 8 languages, and position 1 is chosen.
        assertEquals(8, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, AppPreferences.getInstance(activity).getLanguage());
        assertFalse(dialog.isShowing());
        // The stored choice takes effect at once, so the string resolves in the chosen language.
        assertEquals("Ngôn ngữ", activity.getString(R.string.language_setting));
        // Picking a language closes both the dialog and the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fontChoiceStoresItsFont() {
        SettingActivity activity = start();
        click(activity, R.id.lrChangeFont);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView option = dialog.findViewById(R.id.tvFont5);
        option.performClick();
        // The font is stored as the option's label followed by .ttf.
        assertEquals(option.getText() + ".ttf", AppPreferences.getInstance(activity).getFontName());
        assertFalse(dialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkRowsStartTheirIntents() {
        SettingActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.lrRate);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens a view intent whose data contains the package name; share sends text that
        // ends in id= and the package name.
        assertTrue(rate.getDataString().contains(activity.getPackageName()));
        click(activity, R.id.lrShare);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        click(activity, R.id.lrPage);
        // The page and policy rows open the links held in string resources.
        assertEquals(activity.getString(R.string.link_Page), shadow.getNextStartedActivity().getDataString());
        click(activity, R.id.lrPolicy);
        assertEquals(activity.getString(R.string.link_policy), shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void backFinishesAtOnceWithoutAnInterstitial() {
        SettingActivity activity = start();
        // Back alone finishes the screen once the looper is idle.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
