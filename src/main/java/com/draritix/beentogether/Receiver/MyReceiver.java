/*
 * Reacts to boot, screen off, screen on and an update_notification action. After boot it starts
 * LoveCountService if either the notification or the lock screen preference is on. Screen off
 * schedules a runnable that opens LockscreenActivity a second later if the lock screen is enabled.
 * Screen on cancels that pending runnable, and update_notification refreshes the notification
 * through NotificationHelper. Every broadcast ends by registering the shared PhoneListener for
 * call-state changes.
 */
package com.draritix.beentogether.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.draritix.beentogether.activity.LockscreenActivity;
import com.draritix.beentogether.service.LoveCountService;

import unnamed.AppPreferences;
import unnamed.NotificationHelper;
import unnamed.PhoneListener;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Static, so one listener object is shared across receiver instances and is passed to listen
     * again on each broadcast.
     */
    public static PhoneListener phoneListener;
    public Handler handler;
    public Runnable lockscreenRunnable;
    public Context context;
    /**
     * Delay in milliseconds between screen off and the lock screen launch; a SCREEN_ON arriving
     * within this second cancels the launch.
     */
    public long screenOffDelay = 1000;

    @Override
    public void onReceive(final Context receivedContext, Intent intent) {
        // Kept in a field because the runnable can run after onReceive returns and needs a context
        // to read preferences and start the activity.
        this.context = receivedContext;
        if (phoneListener == null) {
            phoneListener = new PhoneListener(receivedContext);
        }
        if (handler == null) {
            this.handler = new Handler();
        }
        // Made once and reused, so removeCallbacks on SCREEN_ON removes the same runnable object
        // that SCREEN_OFF posted.
        if (this.lockscreenRunnable == null) {
            this.lockscreenRunnable = new Runnable() {
                @Override
                public void run() {
                    if (AppPreferences.getInstance(MyReceiver.this.context).isLockScreenEnabled()) {
                        // Below Android M there is no overlay permission to check, so the launch
                        // goes ahead; from M on it also needs draw-over-apps permission.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(receivedContext)) {
                            MyReceiver receiver = MyReceiver.this;
                            Intent lockscreenIntent = new Intent(receiver.context, LockscreenActivity.class);
                            // NEW_TASK is needed because the activity is started from a context
                            // that is not an activity.
                            lockscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            lockscreenIntent.putExtra("home", true);
                            receiver.context.startActivity(lockscreenIntent);
                        }
                    }
                }
            };
        }

        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            if (AppPreferences.getInstance(receivedContext).isNotificationEnabled()
                    || AppPreferences.getInstance(receivedContext).isLockScreenEnabled()) {
                ContextCompat.startForegroundService(receivedContext, new Intent(receivedContext, LoveCountService.class));
            }
        } else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            this.handler.postDelayed(this.lockscreenRunnable, screenOffDelay);
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            this.handler.removeCallbacks(this.lockscreenRunnable);
        } else if (intent.getAction().equals("update_notification")) {
            NotificationHelper.getInstance(context).updateNotification();
        }
        ((TelephonyManager) receivedContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
