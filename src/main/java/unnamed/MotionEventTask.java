/*
 * Runnable that passes one MotionEvent to the shared touch tracker's event sink after preparing
 * the tracker, and skips delivery while the tracker is inactive.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventTask implements Runnable {
    public final MotionEvent event;
    public MotionEventTask(MotionEvent event) {
        this.event = event;
    }

    public final void run() {
            try {
                TouchTracker tracker = BaseSession.touchTracker;
                MotionEvent event = this.event;
                tracker.prepare();
                if (tracker.isActive()) {
                    tracker.eventSink.onMotionEvent(event);
                }
            } catch (Exception e) {
                // Any exception, including one from a null tracker, is reported with fixed codes
                // instead of propagating to the thread running this task.
                BaseSession.errorReporter.report(2022,-1L,e);
            }
    }
}
