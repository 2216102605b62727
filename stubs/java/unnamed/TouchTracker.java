// Stands in for Google's ads SDK: tracks touches for signals; active once a sink is set.
package unnamed;

public final class TouchTracker {
    public MotionEventSink eventSink;

    public void prepare() {
    }

    public boolean isActive() {
        return eventSink != null;
    }
}
