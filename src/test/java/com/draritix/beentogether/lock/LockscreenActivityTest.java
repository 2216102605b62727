/*
 * Robolectric tests drive LockscreenActivity through each lock type. open() stores the lock type
 * and PIN in the AppPreferences singleton before the activity is built, and the tests then call
 * its unlock paths directly rather than sending touch events. trigger() acts as the release of a
 * glow-pad target, and enterPin() clicks through the PinLockView stub's keys. A wrong pattern or
 * PIN must leave the activity running with the wrong_pass text, and the right one must finish it.
 */
package com.draritix.beentogether.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.PinLockView;
import com.draritix.beentogether.R;
import com.draritix.beentogether.activity.LockscreenActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.PatternCodec;
import unnamed.PatternListener;

@RunWith(RobolectricTestRunner.class)
public class LockscreenActivityTest {

    /**
     * Stores lockType (0 none, 1 pattern, 2 PIN, as the tests below use them) and the PIN 1234
     * under pass_code, then runs create, start and resume with setup(); the writes come first so
     * they are in place when the activity is created.
     */
    private LockscreenActivity open(int lockType) {
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setLockType(lockType);
        preferences.editor.putString("pass_code", "1234");
        // commit() writes synchronously, so the values are stored before the activity is built.
        preferences.editor.commit();
        return Robolectric.buildActivity(LockscreenActivity.class).setup().get();
    }

    /**
     * Walks target indices up from 0 until the glow pad reports the wanted drawable at one of
     * them, then calls onTrigger as a release on that target would.
     */
    private void trigger(LockscreenActivity activity, int drawable) {
        for (int target = 0; ; target++) {
            if (activity.gpTouch.getResourceIdForTarget(target) == drawable) {
                activity.onTrigger(activity.gpTouch, target);
                // The main looper is paused under Robolectric, so work the trigger posted runs
                // only here and before the assertions that follow.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    @Test
    public void noLockUnlocksOnTheUnlockTarget() {
        LockscreenActivity activity = open(0);
        assertTrue(activity.rlRoot.isAttachedToWindow());
        trigger(activity, R.drawable.selector_button_lockscreen_unlock);
        assertTrue(activity.isFinishing());
        assertFalse(activity.rlRoot.isAttachedToWindow());
    }

    @Test
    public void patternUnlocksOnlyWithTheStoredPattern() {
        LockscreenActivity activity = open(1);
        List<PatternLockView.Dot> right = Arrays.asList(new PatternLockView.Dot(0, 0), new PatternLockView.Dot(1, 1), new PatternLockView.Dot(2, 2));
        AppPreferences preferences = AppPreferences.getInstance(activity);
        // The pattern is stored after the activity was set up, so the test expects it to be read
        // when a pattern completes, not when the activity starts.
        preferences.editor.putString("pattern_code", PatternCodec.patternToString(activity.pvPattern, right));
        preferences.editor.commit();
        trigger(activity, R.drawable.selector_button_lockscreen_unlock);
        assertEquals(View.VISIBLE, activity.lrPattern.getVisibility());
        // onComplete goes to every registered listener directly; the wrong attempt is the top row,
        // (0,0) to (0,2), which differs from the stored diagonal.
        for (PatternListener listener : activity.pvPattern.mPatternListeners) {
            listener.onComplete(Arrays.asList(new PatternLockView.Dot(0, 0), new PatternLockView.Dot(0, 1), new PatternLockView.Dot(0, 2)));
        }
        assertEquals(activity.getString(R.string.wrong_pass), activity.tvStatusPattern.getText().toString());
        assertFalse(activity.isFinishing());
        for (PatternListener listener : activity.pvPattern.mPatternListeners) {
            listener.onComplete(right);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinUnlocksOnlyWithTheStoredPin() {
        LockscreenActivity activity = open(2);
        trigger(activity, R.drawable.selector_button_lockscreen_unlock);
        assertEquals(View.VISIBLE, activity.lrPinCode.getVisibility());
        enterPin(activity, "9999");
        assertEquals(activity.getString(R.string.wrong_pass), activity.tvStatusPass.getText().toString());
        assertFalse(activity.isFinishing());
        enterPin(activity, "1234");
        assertTrue(activity.isFinishing());
    }

    private void press(LockscreenActivity activity, String label) {
        for (Button key : activity.pvPinCode.keys) {
            if (key.getText().toString().equals(label)) {
                key.performClick();
                return;
            }
        }
    }

    /**
     * Four deletes first empty whatever an earlier attempt left, since the stub's delete does
     * nothing on an empty PIN; at the stub's length of 4, the fourth digit makes it call
     * onComplete.
     */
    private void enterPin(LockscreenActivity activity, String pin) {
        for (int i = 0; i < 4; i++) {
            press(activity, PinLockView.DELETE);
        }
        for (char digit : pin.toCharArray()) {
            press(activity, String.valueOf(digit));
        }
    }

    @Test
    public void cameraAndCallTargetsStartTheirIntentsAfterUnlock() {
        LockscreenActivity camera = open(0);
        trigger(camera, R.drawable.selector_button_lockscreen_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(camera).getNextStartedActivity().getAction());

        LockscreenActivity call = open(2);
        trigger(call, R.drawable.selector_button_lockscreen_call);
        assertEquals(null, shadowOf(call).getNextStartedActivity());
        enterPin(call, "1234");
        assertEquals(Intent.ACTION_DIAL, shadowOf(call).getNextStartedActivity().getAction());
    }

    @Test
    public void dayCountFollowsTheCountFromZeroSetting() {
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // 86400000 ms is one day, so this is ten days and one hour ago; the extra hour keeps the
        // elapsed time clearly past ten whole days.
        preferences.setStartDate(System.currentTimeMillis() - 10 * 86400000L - 3600000L);
        preferences.editor.putBoolean("count_zero", true);
        preferences.editor.commit();
        LockscreenActivity activity = open(0);
        assertEquals("10", activity.tvDay.getText().toString());
        preferences.editor.putBoolean("count_zero", false);
        preferences.editor.commit();
        activity.updateDayCount();
        // count_zero on gives 10 for ten full days and off gives 11, so with the setting off the
        // first day counts as one; updateDayCount() picks up the change without rebuilding the
        // activity.
        assertEquals("11", activity.tvDay.getText().toString());
    }
}
