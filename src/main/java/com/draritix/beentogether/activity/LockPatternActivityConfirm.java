/*
 * Records a new unlock pattern in two steps. The listener turns each finished pattern into a
 * string with PatternCodec; a string shorter than four characters is marked wrong and the view is
 * cleared after a second. In the first step a valid pattern enables Continue, which stores it as
 * firstPattern and switches to confirming. In the second step the redrawn pattern must equal
 * firstPattern, and Confirm then saves it under pattern_code in preferences and finishes with
 * RESULT_OK. Cancel finishes without saving.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andrognito.patternlockview.PatternLockView;
import com.draritix.beentogether.R;

import java.util.List;

import io.reactivex.functions.Consumer;

import unnamed.AppPreferences;
import unnamed.PatternCodec;
import unnamed.PatternDotEvent;
import unnamed.PatternDotObservable;
import unnamed.PatternListener;
import unnamed.PatternProgressEvent;
import unnamed.PatternProgressObservable;

public class LockPatternActivityConfirm extends Activity {

    public PatternLockView patternLockView;
    public Button cancelButton;
    public Button continueButton;
    public TextView statusText;
    /**
     * False while the first pattern is drawn and true once Continue moves to the confirm step;
     * nothing here sets it back to false.
     */
    public boolean isConfirming = false;
    /**
     * Latest accepted pattern string. It is set to null when the view is cleared, and Continue is
     * disabled at the same time.
     */
    public String currentPattern = null;
    /**
     * Copied from currentPattern on the first Continue press and compared with every redraw
     * afterwards.
     */
    public String firstPattern;
    /**
     * Runs the one-second delayed clears after a rejected or mismatched pattern.
     */
    public final Handler handler = new Handler();
    public PatternListener patternListener = new PatternListener() {

        @Override
        public void onCleared() {
            continueButton.setEnabled(false);
            currentPattern = null;
        }

        @Override
        public void onComplete(List<PatternLockView.Dot> patternList) {
            // The minimum is checked on the encoded string, not on the dot list: under four
            // characters is rejected and four or more is accepted.
            if (PatternCodec.patternToString(patternLockView, patternList).length() < 4) {
                patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG);
                statusText.setText(getString(R.string.wrong_pattern));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        patternLockView.clearPattern();
                        // The prompt after clearing depends on the step: the redraw prompt while
                        // confirming, the initial draw prompt otherwise.
                        if (isConfirming) {
                            statusText.setText(getString(R.string.redraw_pattern));
                        } else {
                            patternLockView.clearPattern();
                            statusText.setText(getString(R.string.draw_unlock));
                        }
                    }
                }, 1000);
            } else {
                currentPattern = PatternCodec.patternToString(patternLockView, patternList);
                // In the first step any valid pattern enables Continue; in the confirm step only a
                // match with firstPattern does.
                if (!isConfirming) {
                    statusText.setText(getString(R.string.pattern_record));
                    continueButton.setEnabled(true);
                } else if (firstPattern.equals(currentPattern)) {
                    statusText.setText(getString(R.string.new_pattern));
                    continueButton.setEnabled(true);
                } else {
                    // On a mismatch Confirm stays disabled, and the view is cleared after a second
                    // with the redraw prompt.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patternLockView.clearPattern();
                            statusText.setText(getString(R.string.redraw_pattern));
                        }
                    }, 1000);
                }
            }
        }

        @Override
        public void onStarted() {
            statusText.setText(getString(R.string.release_finger));
        }

        @Override
        public void onProgress(List<PatternLockView.Dot> progressPattern) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lock_pattern_confirm);
        this.cancelButton = (Button) findViewById(R.id.btnCancel);
        this.continueButton = (Button) findViewById(R.id.btnContinue);
        this.statusText = (TextView) findViewById(R.id.tvStatus);
       
        this.patternLockView = (PatternLockView) findViewById(R.id.patter_lock_view);
        // A 3 by 3 grid of dots.
        this.patternLockView.setDotCount(3);
        this.patternLockView.setDotNormalSize((int) this.getResources().getDimension(R.dimen.pattern_lock_dot_size));
        this.patternLockView.setDotSelectedSize((int) this.getResources().getDimension(R.dimen.pattern_lock_dot_selected_size));
        this.patternLockView.setPathWidth((int) this.getResources().getDimension(R.dimen.pattern_lock_path_width));
        this.patternLockView.setAspectRatioEnabled(true);
        this.patternLockView.setAspectRatio(PatternLockView.AspectRatio.ASPECT_RATIO_HEIGHT_BIAS);
        this.patternLockView.setViewMode(PatternLockView.PatternViewMode.CORRECT);
        this.patternLockView.setDotAnimationDuration(150);
        this.patternLockView.setPathEndAnimationDuration(100);
        this.patternLockView.setCorrectStateColor(ContextCompat.getColor(this, R.color.white));
        this.patternLockView.setInStealthMode(false);
        this.patternLockView.setTactileFeedbackEnabled(true);
        this.patternLockView.setInputEnabled(true);
        // Adding to mPatternListeners is what routes start, complete and clear events from the
        // view into patternListener.
        this.patternLockView.mPatternListeners.add(this.patternListener);
        PatternDotObservable dotObservable = new PatternDotObservable(this.patternLockView, false);
        dotObservable.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object value) {
                PatternDotEvent event = (PatternDotEvent) value;
            }
        });
        PatternProgressObservable progressObservable = new PatternProgressObservable(this.patternLockView, false);
        progressObservable.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object value) {
                if (((PatternProgressEvent) value).type == 0) {
                }
            }
        });
        this.continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // First press: keep the pattern, clear the view, relabel the button as Confirm and
                // disable it until a matching redraw enables it again.
                if (!isConfirming) {
                    patternLockView.clearPattern();
                    firstPattern = LockPatternActivityConfirm.this.currentPattern;
                    continueButton.setText(getString(R.string.confirm));
                    continueButton.setEnabled(false);
                    isConfirming = true;
                    statusText.setText(getString(R.string.redraw_pattern));
                } else if (firstPattern.equals(currentPattern)) {
                    AppPreferences preferences = AppPreferences.getInstance(LockPatternActivityConfirm.this);
                    preferences.editor.putString("pattern_code", firstPattern);
                    preferences.editor.commit();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
