package com.draritix.beentogether.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the day-count notification and the lock screen alive: schedules the alarm that restarts
 * it through AlarmReceiver.
 */
public class LoveCountService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduleRestartAlarm();
        return START_STICKY;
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
