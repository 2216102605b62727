/*
 * Presents a lock screen as an overlay window: onCreate inflates the layout into rlRoot, turns off
 * the system keyguard and wires up a glow pad, a pattern view and a PIN pad, while minute ticks
 * refresh the clock and the day counter. A glow pad trigger records a pendingAction, then either
 * leaves at once or slides up the pattern or PIN panel, depending on the stored lock type. A
 * matching pattern or PIN calls removeLockView, launches the camera or dialer for actions 1 and 2,
 * then finishes. An incoming ringing call also removes the overlay and finishes.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.draritix.beentogether.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.frakbot.glowpadbackport.GlowPadView;

import unnamed.AppPreferences;
import unnamed.BackgroundResources;
import unnamed.ImageRequestApplier;
import unnamed.LockWindowSetupTask;
import unnamed.LockscreenRefreshTask;
import unnamed.PatternCodec;
import unnamed.PatternListener;
import unnamed.PinListener;

public class LockscreenActivity extends AppCompatActivity implements GlowPadView.OnTriggerListener {
    /**
     * Window manager from the application context; removeLockView detaches rlRoot through it, so
     * it must be set in onCreate before any unlock path can run.
     */
    public WindowManager windowManager;
    public LinearLayout lrPinCode;
    public LinearLayout lrPattern;
    public PinLockView pvPinCode;
    public GlowPadView gpTouch;
    public ImageView ivBg;
    public TextView tvFormatTime;
    public TextView tvTime;
    public TextView tvDate;
    public TextView tvDay;
    public TextView tvStatusPattern;
    public TextView tvStatusPass;
    public PatternLockView pvPattern;
    /**
     * Created while the activity is constructed on the main thread, so the wrong-pattern reset and
     * the refresh task posted in onResume run on the UI thread.
     */
    public final Handler mHandler = new Handler();
    /**
     * Root that the lockscreen layout is inflated into; it is not the activity's content view, so
     * every view lookup goes through it.
     */
    public RelativeLayout rlRoot;
    /**
     * Starts true and becomes false only once windowManager.removeView succeeds; removeLockView
     * keeps looping until it reads false.
     */
    public boolean isViewAttached = true;
    public IndicatorDots indicatorDots;
    public int pendingAction = 0;//0: Unlock 1:Start Camera 2:Start call
    public PinListener pinListener = new PinListener() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {

        }

        @Override
        public void onComplete(String pin) {
            // Compares the entry against the stored "pass_code"; if none is stored, getString
            // returns null and equals(null) is false, so no PIN matches.
            if (pin.equals(AppPreferences.getInstance(LockscreenActivity.this).prefs.getString("pass_code", null))) {
                // The overlay is removed before the camera or dialer starts, then the activity
                // finishes; pendingAction 0 matches no case and only unlocks.
                removeLockView();
                switch (pendingAction) {
                    case 1:
                        openCamera();
                        break;
                    case 2:
                        openDialer();
                        break;
                }
                finish();
                return;
            }
            // A wrong PIN only updates the status text; the lock stays up.
            tvStatusPass.setText(getString(R.string.wrong_pass));
        }
    };
    public PatternListener patternListener = new PatternListener() {
        @Override
        public void onStarted() {

        }

        @Override
        public void onComplete(List<PatternLockView.Dot> pattern) {
            // PatternCodec turns the drawn dots into a string for comparison with the stored
            // "pattern_code"; a missing stored value never matches.
            if (PatternCodec.patternToString(pvPattern, pattern).equals(AppPreferences.getInstance(LockscreenActivity.this).prefs.getString("pattern_code", null))) {
                removeLockView();
                switch (pendingAction) {
                    case 1:
                        openCamera();
                        break;
                    case 2:
                        openDialer();
                        break;
                }
                finish();
            } else {
                tvStatusPattern.setText(getString(R.string.wrong_pass));
                // Shows the pattern in the wrong-state style, then after 1000 ms on mHandler
                // clears it and restores the draw prompt so the user can try again.
                pvPattern.setViewMode(PatternLockView.PatternViewMode.WRONG);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pvPattern.clearPattern();
                        tvStatusPattern.setText(getString(R.string.draw_unlock));
                    }
                }, 1000);

            }
        }

        @Override
        public void onProgress(List<PatternLockView.Dot> progressPattern) {

        }

        @Override
        public void onCleared() {

        }
    };

    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_TIME_TICK arrives once per minute and only reaches receivers registered in
            // code, which is why this one is registered in onStart.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                updateClock();
                updateDayCount();
            }
        }
    };
    public BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the ringing state acts: it removes the overlay and finishes, with slide_down as
            // the exit animation. Idle, off-hook and a missing state are ignored.
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state != null) {
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    removeLockView();
                    finish();
                    overridePendingTransition(0, R.anim.slide_down);
                }
            }
        }
    };

    /**
     * Sets or clears the given bits in the window's flags and reapplies the attributes, leaving
     * other flags untouched; for example, flags 0x5 with bits 0x4 turned off become 0x1.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivity(cameraIntent);
    }

    public void openDialer() {
        Intent intent = new Intent(Intent.ACTION_DIAL, null);
        startActivity(intent);
    }

    public void updateClock() {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        // hh is the 12-hour hour and a is the AM/PM marker, so 14:05 shows as "02:05" with "PM" in
        // tvFormatTime in an English locale.
        tvTime.setText(new SimpleDateFormat("hh:mm").format(date));
        tvFormatTime.setText(new SimpleDateFormat("a").format(date));
        String dayOfTheWeek = new SimpleDateFormat("EEEE").format(new Date());
        // Full weekday name, a comma, then the default-locale medium date for the same moment.
        tvDate.setText(dayOfTheWeek + ", " + DateFormat.getDateInstance().format(cal.getTime()));
    }

    public void updateDayCount() {
        long delta;
        // Gets the seconds since the start date, then whole days by truncating integer division.
        // With 36 hours elapsed, counting from zero gives 129600 s, so 1. Otherwise the start
        // moves back one day, giving 60 hours, 216000 s, so 2, which makes the start day itself
        // day 1.
        if (AppPreferences.getInstance(this).isCountFromZero()) {
            delta = ((Calendar.getInstance().getTimeInMillis()) - AppPreferences.getInstance(this).getStartDate()) / 1000;
        } else {
            delta = (Calendar.getInstance().getTimeInMillis() - (AppPreferences.getInstance(this).getStartDate() - DateUtils.DAY_IN_MILLIS)) / 1000;
        }
        final long days = delta / (24 * 3600);
        tvDay.setText(String.valueOf(days));
    }

    /**
     * Posts to a Handler on the calling thread's looper, so the removal runs after the current
     * callback returns. The runnable retries removeView until a call returns without throwing,
     * then empties rlRoot and clears isViewAttached; once the flag is false, later calls exit at
     * once.
     */
    public void removeLockView() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (!isViewAttached) {
                        break;
                    }
                    try {
                        windowManager.removeView(rlRoot);
                        rlRoot.removeAllViews();
                        isViewAttached = false;
                    } catch (Exception e) {
                        isViewAttached = true;
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Window flags
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        super.onCreate(savedInstanceState);
        // Overlay window type: TYPE_PHONE before Android O, TYPE_APPLICATION_OVERLAY from O on,
        // where apps may no longer use the older overlay types.
        int layoutParamsType = WindowManager.LayoutParams.TYPE_PHONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // The overlay takes no key focus, lets touches outside it pass to windows behind, may
        // extend over the whole screen and is translucent.
        final WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(layoutParamsType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        windowManager = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));

        // The layout is inflated into rlRoot rather than set with setContentView;
        // LockWindowSetupTask receives the same layout params and runs on the UI thread.
        rlRoot = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(localLayoutParams);
        View.inflate(this, R.layout.layout_lockscreen, rlRoot);
        runOnUiThread(new LockWindowSetupTask(this, localLayoutParams));

        //Disable keyguard
        KeyguardManager keyguard = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // Turns off the system keyguard through a KeyguardLock; nothing in this class turns it
        // back on.
        KeyguardManager.KeyguardLock lock = keyguard.newKeyguardLock("keyguard");
        lock.disableKeyguard();

        // Views are looked up in rlRoot because the layout was inflated there, not into the
        // activity's content.
        pvPinCode = (PinLockView) rlRoot.findViewById(R.id.pvPassCode);
        indicatorDots = (IndicatorDots) rlRoot.findViewById(R.id.indicator_dots);
        gpTouch = (GlowPadView) rlRoot.findViewById(R.id.gpTouch);
        ivBg = (ImageView) rlRoot.findViewById(R.id.ivBg);
        lrPinCode = (LinearLayout) rlRoot.findViewById(R.id.lrPassCode);
        lrPattern = (LinearLayout) rlRoot.findViewById(R.id.lrPattern);
        tvStatusPass = (TextView) rlRoot.findViewById(R.id.tvStatusPass);
        tvStatusPattern = (TextView) rlRoot.findViewById(R.id.tvStatusPattern);
        pvPattern = (PatternLockView) rlRoot.findViewById(R.id.pvPattern);
        tvFormatTime = (TextView) rlRoot.findViewById(R.id.tvFormatTime);
        tvTime = (TextView) rlRoot.findViewById(R.id.tvTime);
        tvDate = (TextView) rlRoot.findViewById(R.id.tvDate);
        tvDay = (TextView) rlRoot.findViewById(R.id.tvDay);

        // The indicator dots are linked through the view's field directly; a PIN length of 4 means
        // onComplete receives four-digit entries.
        pvPinCode.mIndicatorDots = indicatorDots;
        pvPinCode.setPinLockListener(pinListener);
        pvPinCode.setPinLength(4);
        pvPinCode.setTextColor(ContextCompat.getColor(this, R.color.white));
        indicatorDots.setIndicatorType(IndicatorDots.IndicatorType.FIXED);

        // A 3 by 3 grid; PatternCodec is given this view when it encodes a drawn pattern.
        pvPattern.setDotCount(3);
        pvPattern.setDotNormalSize((int) getResources().getDimension(R.dimen.pattern_lock_dot_size));
        pvPattern.setDotSelectedSize((int) getResources().getDimension(R.dimen.pattern_lock_dot_selected_size));
        pvPattern.setPathWidth((int) getResources().getDimension(R.dimen.pattern_lock_path_width));
        pvPattern.setAspectRatioEnabled(true);
        pvPattern.setAspectRatio(PatternLockView.AspectRatio.ASPECT_RATIO_HEIGHT_BIAS);
        pvPattern.setViewMode(PatternLockView.PatternViewMode.CORRECT);
        pvPattern.setDotAnimationDuration(150);
        pvPattern.setPathEndAnimationDuration(100);
        pvPattern.setCorrectStateColor(ContextCompat.getColor(this, R.color.white));
        pvPattern.setInStealthMode(false);
        pvPattern.setTactileFeedbackEnabled(true);
        pvPattern.setInputEnabled(true);
        // The listener is appended straight to the view's listener list rather than set through a
        // setter.
        pvPattern.mPatternListeners.add(patternListener);

        gpTouch.setOnTriggerListener(this);

        updateClock();
        updateDayCount();
        // Registered here and unregistered in onDestroy, while the time-tick receiver follows
        // onStart and onStop. Each pair must stay matched, since unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        registerReceiver(phoneStateReceiver, new IntentFilter("android.intent.action.PHONE_STATE"));
        AppPreferences preferences = AppPreferences.getInstance(this);
        // is_lock is written with commit, which saves synchronously, so the flag is stored before
        // onCreate continues.
        preferences.editor.putBoolean("is_lock", true);
        preferences.editor.commit();

        // KitKat alone uses the translucent status flag; from Lollipop on, the flag is cleared and
        // the status bar gets a transparent color instead, while the layout flags let content draw
        // beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        //do nothing.
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(phoneStateReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // LockscreenRefreshTask runs 1200 ms after every resume. The background reloads on each
        // resume, so a changed preference shows: a built-in image chosen by index, or the stored
        // file path; with neither, ivBg keeps what it had.
        mHandler.postDelayed(new LockscreenRefreshTask(this), 1200);
        if (AppPreferences.getInstance(this).isDefaultBackground()) {
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(BackgroundResources.BACKGROUNDS[AppPreferences.getInstance(this).getBackgroundIndex()]);
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
            request.into(ivBg);
        } else {
            if (AppPreferences.getInstance(this).getBackgroundPath() != null) {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(Uri.fromFile(new File(AppPreferences.getInstance(this).getBackgroundPath())));
                ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
                request.into(ivBg);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //Set up a Receiver
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(timeTickReceiver);
    }

    @Override
    public void onGrabbed(View v, int handle) {

    }

    @Override
    public void onReleased(View v, int handle) {

    }

    @Override
    public void onTrigger(View v, int target) {
        // Targets are told apart by their drawable resource ID. The glow pad is hidden first. Lock
        // type 0 acts at once, 1 slides up the pattern panel and 2 the PIN panel, whose listener
        // later carries out pendingAction. Any other lock type value only hides the glow pad.
        final int resId = gpTouch.getResourceIdForTarget(target);
        switch (resId) {
            case R.drawable.selector_button_lockscreen_call:
                gpTouch.setVisibility(View.GONE);
                pendingAction = 2;
                if (AppPreferences.getInstance(this).getLockType() == 0) {
                    removeLockView();
                    openDialer();
                    finish();
                } else if (AppPreferences.getInstance(this).getLockType() == 1) {
                    lrPattern.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPattern.startAnimation(animation);
                } else if (AppPreferences.getInstance(this).getLockType() == 2) {
                    lrPinCode.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPinCode.startAnimation(animation);
                }
                break;
            // Same flow as the call target, with pendingAction 1 so that a successful unlock opens
            // the camera.
            case R.drawable.selector_button_lockscreen_camera:
                gpTouch.setVisibility(View.GONE);
                pendingAction = 1;
                if (AppPreferences.getInstance(this).getLockType() == 0) {
                    removeLockView();
                    openCamera();
                    finish();
                } else if (AppPreferences.getInstance(this).getLockType() == 1) {
                    lrPattern.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPattern.startAnimation(animation);
                } else if (AppPreferences.getInstance(this).getLockType() == 2) {
                    lrPinCode.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPinCode.startAnimation(animation);
                }
                break;
            // Unlock target: pendingAction 0, so a successful PIN or pattern only finishes.
            case R.drawable.selector_button_lockscreen_unlock:
                gpTouch.setVisibility(View.GONE);
                pendingAction = 0;
                if (AppPreferences.getInstance(this).getLockType() == 0) {
                    removeLockView();
                    finish();
                } else if (AppPreferences.getInstance(this).getLockType() == 1) {
                    lrPattern.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPattern.startAnimation(animation);
                } else if (AppPreferences.getInstance(this).getLockType() == 2) {
                    lrPinCode.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(this, R.anim.slide_up);
                    lrPinCode.startAnimation(animation);
                }
                break;
        }
    }

    @Override
    public void onGrabbedStateChange(View v, int handle) {

    }

    @Override
    public void onFinishFinalAnimation() {

    }
}
