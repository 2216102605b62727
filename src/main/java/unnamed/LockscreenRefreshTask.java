package unnamed;

import com.draritix.beentogether.activity.LockscreenActivity;

/**
 * Runs on the lock screen a moment after it resumes, once its window is up: brings the clock and
 * the day count up to date.
 */
public class LockscreenRefreshTask implements Runnable {
    public final LockscreenActivity activity;

    public LockscreenRefreshTask(LockscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isViewAttached) {
            activity.updateClock();
            activity.updateDayCount();
        }
    }
}
