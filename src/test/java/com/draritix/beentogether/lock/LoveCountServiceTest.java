/*
 * Robolectric tests check how LoveCountService, the boot and alarm receivers and the screen-off
 * handling react to the notification and lock settings kept in AppPreferences. Each test writes
 * the settings first and then drives the service or receiver by hand. Service starts go through
 * startCommand(), receivers get direct onReceive() calls, and the paused main looper is advanced
 * to let delayed work run. The tests expect notification 5 to carry the count while notifications
 * are on, and the service to stop itself once both notification and lock are off. They also expect
 * screen-off to open LockscreenActivity after a delay unless the screen comes back on first.
 */
package com.draritix.beentogether.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.draritix.beentogether.R;
import com.draritix.beentogether.Receiver.AlarmReceiver;
import com.draritix.beentogether.Receiver.MyReceiver;
import com.draritix.beentogether.activity.LockscreenActivity;
import com.draritix.beentogether.service.LoveCountService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoveCountServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences preferences = AppPreferences.getInstance(app);

    @Test
    public void servicePostsTheCountOnlyWhileOnAndStopsWhenBothAreOff() {
        preferences.editor.putBoolean("notification", true);
        preferences.editor.putBoolean("count_zero", true);
        preferences.editor.putBoolean("show_nick_name", true);
        preferences.editor.commit();
        preferences.setBoyName("Tom");
        preferences.setGirlName("Ann");
        // Three days and one minute ago; with count_zero on, the expected count is 3, and the
        // extra minute keeps the elapsed time past three whole days.
        preferences.setStartDate(System.currentTimeMillis() - 3 * 86400000L - 60000L);
        ServiceController<LoveCountService> controller = Robolectric.buildService(LoveCountService.class).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
        assertEquals("Tom \u2764 Ann", shadowOf(notification).getContentTitle().toString());
        // The expected text comes from the same string resource filled with 3L, so only the number
        // and its formatting are checked.
        assertEquals(app.getString(R.string.lock_notification_days, 3L), shadowOf(notification).getContentText().toString());
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());

        // Notification off with the lock on: no notification 5, but the screen-off still locks.
        ShadowSettings.setCanDrawOverlays(true);
        preferences.setLockEnabled(true);
        preferences.editor.putBoolean("notification", false);
        preferences.editor.commit();
        // Each startCommand() uses a new start id, and the test expects the service to re-read the
        // settings on every start.
        controller.startCommand(0, 2);
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5));
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // idleFor moves the paused main looper's clock on by two seconds, long enough for the
        // delayed lock-screen launch to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LockscreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        preferences.setLockEnabled(false);
        controller.startCommand(0, 3);
        // With both notification and lock off, the service must call stopSelf.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void bootWithTheNotificationOnStartsTheService() {
        preferences.editor.putBoolean("notification", true);
        preferences.editor.commit();
        new MyReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(LoveCountService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void alarmRestartsTheServiceAndLetsTheCpuSleepAgain() {
        preferences.editor.putBoolean("notification", true);
        preferences.editor.commit();
        new AlarmReceiver().onReceive(app, new Intent("com.lovecount.action.alarmmanager").putExtra("action_repeat_service", true));
        assertEquals(LoveCountService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // getLatestWakeLock() gives null when no wake lock was made, so this line also requires
        // the receiver to have created one and released it.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void screenOffOpensTheLockScreenUnlessTheScreenComesBackWithinTheDelay() {
        ShadowSettings.setCanDrawOverlays(true);
        preferences.setLockEnabled(true);
        MyReceiver receiver = new MyReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // The screen came back on before the two seconds passed, so no activity may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LockscreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
