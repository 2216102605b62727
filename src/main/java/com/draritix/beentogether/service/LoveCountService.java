package com.draritix.beentogether.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.draritix.beentogether.Receiver.MyReceiver;

import unnamed.AppPreferences;
import unnamed.NotificationHelper;

/**
 * Runs while the notification or the lock screen is on, with MyReceiver registered for the screen
 * going on and off and with the alarm that restarts it through AlarmReceiver: in the foreground
 * with the day-count notification while that is on, without it when only the lock screen is on
 * (it still enters the foreground first, as startForegroundService asks). It stops itself when
 * both are off.
 */
public class LoveCountService extends Service {
    public MyReceiver screenReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction("update_notification");
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppPreferences preferences = AppPreferences.getInstance(this);
        if (!preferences.isNotificationEnabled() && !preferences.isLockScreenEnabled()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        startForeground(NotificationHelper.NOTIFICATION_ID, NotificationHelper.getInstance(this).buildNotification());
        if (!preferences.isNotificationEnabled()) {
            stopForeground(true);
        }
        scheduleRestartAlarm();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    /** Repeating alarm whose broadcast makes AlarmReceiver start this service again. */
    public void scheduleRestartAlarm() {
        Intent alarmIntent = new Intent("com.lovecount.action.alarmmanager").setPackage(getPackageName());
        alarmIntent.putExtra("action_repeat_service", true);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }
}
