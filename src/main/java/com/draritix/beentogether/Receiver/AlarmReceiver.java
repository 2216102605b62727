/*
 * Starts LoveCountService when the app's alarm broadcast arrives with the action
 * com.lovecount.action.alarmmanager, a true action_repeat_service extra, and either the lock
 * screen or the notification preference switched on. A partial wake lock is held from the extras
 * check until the start call returns, so the CPU stays awake for that work.
 */
package com.draritix.beentogether.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import com.draritix.beentogether.service.LoveCountService;

import unnamed.AppPreferences;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns before the wake lock is created, so nothing has to be released
        // on that path.
        if (!intent.getAction().equals("com.lovecount.action.alarmmanager")) {
            return;
        }
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NAG");
        wakeLock.acquire();
        Bundle extras = intent.getExtras();

        // A missing bundle or an absent or false flag skips the start but still reaches the
        // release below.
        if (extras != null && extras.getBoolean("action_repeat_service", false)) {
            if (AppPreferences.getInstance(context).isLockScreenEnabled()
                    || AppPreferences.getInstance(context).isNotificationEnabled()) {
                Intent serviceIntent = new Intent(context, LoveCountService.class);
                // From Android O on, a background receiver has to use a foreground start for the
                // service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }
        }
        wakeLock.release();
    }
}
