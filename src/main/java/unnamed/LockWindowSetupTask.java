package unnamed;

import android.view.WindowManager;

import com.draritix.beentogether.activity.LockscreenActivity;

/**
 * Puts the lock screen's root view over everything: adds it to the window manager with the
 * overlay params that the lock screen built.
 */
public class LockWindowSetupTask implements Runnable {
    public final LockscreenActivity activity;
    public final WindowManager.LayoutParams params;

    public LockWindowSetupTask(LockscreenActivity activity, WindowManager.LayoutParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        activity.windowManager.addView(activity.rlRoot, params);
    }
}
