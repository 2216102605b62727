// Stands in for Google's ads SDK: tells the state listeners that the ad state changed.
package unnamed;

public final class AdStateNotifier implements ListenerAction<StateChangeListener> {
    public AdStateNotifier(AdStateListener source) {
    }

    @Override
    public void apply(StateChangeListener listener) {
        listener.onStateChanged();
    }
}
