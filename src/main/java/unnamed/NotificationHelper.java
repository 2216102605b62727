/*
 * Builds the lasting notification with the couple's names and the days since the stored start
 * date. It is posted under a fixed id, so each update replaces the previous one. getInstance keeps
 * one helper bound to the application context. buildNotification reads the preferences on every
 * call, so calling updateNotification after a change to names, nickname setting or start date
 * refreshes the text.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import com.draritix.beentogether.R;

import java.util.Calendar;

/**
 * Builds and posts the ongoing notification (id 5) that shows the two names and the day count;
 * tapping it opens the app.
 */
public class NotificationHelper {
    public static final int NOTIFICATION_ID = 5;
    public static final String CHANNEL_ID = "love_count";
    public static NotificationHelper instance;
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper getInstance(Context context) {
        // The stored context is the application context, so callers passing different activities
        // of one app share one instance. A new instance is made only when the application context
        // differs.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NotificationHelper(context.getApplicationContext());
        }
        return instance;
    }

    public Notification buildNotification() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Notification channels exist only from Android 8.0. The channel is created on every
        // build, so it is there before the builder uses CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.lock_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // The names that the couple gave each other show only with show_nick_name on.
        String names = preferences.isShowNickname()
                ? preferences.getBoyName() + " \u2764 " + preferences.getGirlName()
                : context.getString(R.string.app_name);
        // Same rule as the counter page: unless counting from zero, the start day is day 1.
        long start = preferences.getStartDate();
        // Example: with the start three days ago at this hour and count-from-zero off, start moves
        // back one more day. Elapsed time is then four days, so the text shows 4; with
        // count-from-zero on, it shows 3.
        if (!preferences.isCountFromZero()) {
            start -= DateUtils.DAY_IN_MILLIS;
        }
        long elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - start) / 1000;
        // A start date in the future gives a negative elapsed time and is shown as 0. Integer
        // division drops any partial day.
        long days = elapsedSeconds > 0 ? elapsedSeconds / 86400 : 0;
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.selector_button_lockscreen_unlock)
                .setContentTitle(names)
                .setContentText(context.getString(R.string.lock_notification_days, days))
                .setContentIntent(openApp)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    public void updateNotification() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, buildNotification());
    }
}
