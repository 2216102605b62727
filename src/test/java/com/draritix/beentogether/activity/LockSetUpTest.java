/*
 * Checks that both lock set-up screens store a secret only after it has been entered the same way
 * twice. draw and type feed drawings and key taps straight into the pattern and PIN views'
 * handlers. settle runs the delayed messages the screens post after a result, so each assertion
 * reads the state either right after an input or right after that delay. Stored values are read
 * back from AppPreferences under pattern_code and pass_code.
 */
package com.draritix.beentogether.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.andrognito.patternlockview.PatternLockView;
import com.draritix.beentogether.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.PatternListener;

@RunWith(RobolectricTestRunner.class)
public class LockSetUpTest {

    /** Hands a finished pattern of dots (row * 3 + column) to the view's listeners. */
    private static void draw(PatternLockView view, int... dots) {
        // Maps index to cell, so dot 5 gives row 5 / 3 = 1 and column 5 % 3 = 2.
        List<PatternLockView.Dot> pattern = new ArrayList<>();
        for (int dot : dots) {
            pattern.add(new PatternLockView.Dot(dot / 3, dot % 3));
        }
        // Iterates over a copy so that a listener which adds or removes listeners during
        // onComplete does not break the loop.
        for (PatternListener listener : new ArrayList<>(view.mPatternListeners)) {
            listener.onComplete(pattern);
        }
    }

    private static void settle() {
        // Advances the looper 1.1 s, enough for the delayed messages that restore the prompt after
        // a result.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void patternIsStoredOnlyAfterTwoMatchingDrawings() {
        LockPatternActivityConfirm activity = Robolectric.buildActivity(LockPatternActivityConfirm.class).setup().get();
        // A three-dot pattern is turned down: the error shows and continue stays off.
        draw(activity.patternLockView, 0, 1, 2);
        assertEquals(activity.getString(R.string.wrong_pattern), activity.statusText.getText().toString());
        assertFalse(activity.continueButton.isEnabled());
        settle();
        assertEquals(activity.getString(R.string.draw_unlock), activity.statusText.getText().toString());

        // Four dots are taken as the first drawing and turn continue on.
        draw(activity.patternLockView, 0, 1, 2, 5);
        assertTrue(activity.continueButton.isEnabled());
        // Continue moves to the confirm step and stays disabled until a second drawing matches.
        activity.continueButton.performClick();
        assertFalse(activity.continueButton.isEnabled());
        // A different second drawing leaves continue off; after the delay the prompt asks for a
        // redraw and nothing has been stored.
        draw(activity.patternLockView, 0, 3, 6, 7);
        assertFalse(activity.continueButton.isEnabled());
        settle();
        assertEquals(activity.getString(R.string.redraw_pattern), activity.statusText.getText().toString());
        assertNull(AppPreferences.getInstance(activity).preferences.getString("pattern_code", null));

        draw(activity.patternLockView, 0, 1, 2, 5);
        activity.continueButton.performClick();
        // The stored code joins the dot indices as digits, so 0, 1, 2, 5 gives "0125".
        assertEquals("0125", AppPreferences.getInstance(activity).preferences.getString("pattern_code", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static void type(PassCodeActivityConfirm activity, String pin) {
        for (char digit : pin.toCharArray()) {
            // Keys 0 to 8 hold the digits 1 to 9 and key 10 holds 0, so '3' clicks key 2 and '0'
            // clicks key 10.
            activity.pinLockView.keys.get(digit == '0' ? 10 : digit - '1').performClick();
        }
    }

    @Test
    public void passCodeIsStoredOnlyWhenTheSecondEntryMatchesTheFirst() {
        PassCodeActivityConfirm activity = Robolectric.buildActivity(PassCodeActivityConfirm.class).setup().get();
        // The fourth digit ends the first entry, and the screen asks for it again.
        type(activity, "1234");
        assertEquals(activity.getString(R.string.retype_pass), activity.tvStatus.getText().toString());
        // A second entry that does not match shows the error; after the delay the screen stays
        // open and nothing is stored.
        type(activity, "1235");
        assertEquals(activity.getString(R.string.pin_dont_match), activity.tvStatus.getText().toString());
        settle();
        assertFalse(activity.isFinishing());
        assertNull(AppPreferences.getInstance(activity).preferences.getString("pass_code", null));
        // The first entry is kept: a second try that matches it is stored.
        type(activity, "1234");
        assertEquals("1234", AppPreferences.getInstance(activity).preferences.getString("pass_code", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
