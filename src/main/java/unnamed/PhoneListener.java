/*
 * Closes the lock screen when the phone starts ringing or a call is taken. The constructor
 * registers for the application's activity lifecycle callbacks. onActivityCreated and
 * onActivityDestroyed keep lockscreen pointing at the live lock screen activity, or null.
 * onCallStateChanged acts only through that reference, so it does nothing when no lock screen
 * exists.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.draritix.beentogether.activity.LockscreenActivity;

/**
 * Call-state listener: while a call rings or is active, the open lock screen closes. It follows
 * the lock screen through the application's activity callbacks.
 */
public class PhoneListener extends PhoneStateListener implements Application.ActivityLifecycleCallbacks {
    public LockscreenActivity lockscreen;

    public PhoneListener(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The idle state is ignored, so a call ending never touches the lock screen.
        if ((state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK)
                && lockscreen != null) {
            lockscreen.removeLockView();
            lockscreen.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof LockscreenActivity) {
            lockscreen = (LockscreenActivity) activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the tracked one. If an
        // older lock screen is destroyed after a newer one was created, the newer reference stays.
        if (activity == lockscreen) {
            lockscreen = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
