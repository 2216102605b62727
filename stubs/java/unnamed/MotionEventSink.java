// Stands in for Google's ads SDK: the receiver of tracked touches.
package unnamed;

import android.view.MotionEvent;

public interface MotionEventSink {
    void onMotionEvent(MotionEvent event);
}
