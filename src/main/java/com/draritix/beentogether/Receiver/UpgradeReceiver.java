/*
 * Starts LoveCountService for every broadcast it receives, without checking the intent's action,
 * if the lock screen or notification preference is on. It uses a foreground start on Android O and
 * later and a plain start before that.
 */
package com.draritix.beentogether.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.draritix.beentogether.service.LoveCountService;

import unnamed.AppPreferences;

public class UpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppPreferences.getInstance(context).isLockScreenEnabled()
                || AppPreferences.getInstance(context).isNotificationEnabled()) {
            Intent serviceIntent = new Intent(context, LoveCountService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }
}
