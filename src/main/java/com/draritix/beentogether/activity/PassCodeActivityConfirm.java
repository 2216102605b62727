/*
 * Collects a four-digit PIN twice and saves it only when both entries match. The first completed
 * entry is held in memory, the status text changes to ask for a retype, and the pad is cleared. A
 * matching second entry is written to AppPreferences under "pass_code" and the activity finishes
 * with RESULT_OK, which the settings screen uses to switch the lock type to passcode. A mismatch
 * keeps the first PIN and asks again for the second entry only.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.draritix.beentogether.R;

import unnamed.AppPreferences;
import unnamed.PinListener;

public class PassCodeActivityConfirm extends Activity {
    public PinLockView pinLockView;
    public IndicatorDots indicatorDots;
    /**
     * Chooses which entry the next completed PIN is. It is set once and never reset, so after a
     * mismatch the user is not sent back to the first entry.
     */
    public boolean firstEntered = false;
    public String firstPin = null;
    public TextView tvStatus;
    /**
     * Created with the activity, so the delayed reset below runs on the thread that built this
     * screen.
     */
    public final Handler handler = new Handler();
    public PinListener pinListener = new PinListener() {
        @Override
        public void onComplete(final String pin) {
            if (!firstEntered) {
                firstPin = pin;
                tvStatus.setText(getString(R.string.retype_pass));
                firstEntered = true;
                // Clears the digits and dots so the second entry starts empty.
                pinLockView.resetPinLockView();
            } else {
                if (firstPin.equals(pin)) {
                    AppPreferences preferences = AppPreferences.getInstance(PassCodeActivityConfirm.this);
                    preferences.editor.putString("pass_code", pin);
                    // commit writes synchronously, so the PIN is stored before the result goes
                    // back to the caller.
                    preferences.editor.commit();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    tvStatus.setText(getString(R.string.pin_dont_match));

                    // The mismatch message stays up for 1000 ms. The pad is then cleared and the
                    // retype prompt comes back, while firstPin is kept.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pinLockView.resetPinLockView();
                            tvStatus.setText(getString(R.string.retype_pass));
                        }
                    },1000);

                }
            }

        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pass_code_confirm);
        pinLockView = findViewById(R.id.pin_lock_view);
        indicatorDots = findViewById(R.id.indicator_dots);
        // Gives the pin view its indicator through the field directly, before the listener and
        // length are set.
        pinLockView.mIndicatorDots = indicatorDots;
        pinLockView.setPinLockListener(pinListener);
        // With a length of 4, onComplete fires once the fourth digit is entered.
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(this, R.color.white));
        indicatorDots.setIndicatorType(IndicatorDots.IndicatorType.FIXED);
        tvStatus = findViewById(R.id.tvStatus);
    }

}
