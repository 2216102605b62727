/*
 * Watches an AdState and fires an AdStateNotifier through the inherited dispatch when a state
 * change finds type 2, 4 or 5, or when playback starts with type 1. Both paths funnel into
 * requestLoad. requestLoad does nothing while STATE_LISTENER_ENABLED is off, and it dispatches
 * only when requestInfo is present with b equal to 3.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzum;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notifies the registered listeners once, when the ad state reaches a qualifying type.
 */
public final class AdStateListener extends ListenerDispatcher<StateChangeListener> implements AdStateObserver, PlaybackStartObserver {
    public final AdState state;
    public AtomicBoolean loadRequested;

    public AdStateListener(Set<ListenerEntry<StateChangeListener>> set, AdState adState) {
        super(set);

        this.state = adState;
        this.loadRequested = new AtomicBoolean();
    }

    @Override
    public final void onAdStateChanged() {
        int i = this.state.type;
        if (i == 2 || i == 5 || i == 4) {
            requestLoad();
        }
    }

    public final void requestLoad() {
        if (ClientSingletons.INSTANCE.flagValues.getValue(Flags.STATE_LISTENER_ENABLED).booleanValue()) {
            // The flag is set before requestInfo is checked. So the first call made with the
            // feature flag on uses up the single attempt, even when nothing ends up being
            // dispatched.
            if (this.loadRequested.compareAndSet(false, true)) {
                zzum info = this.state.requestInfo;
                if (info == null) {
                    return;
                }

                if (info.b == 3) {
                    dispatch(new AdStateNotifier(this));
                }
            }
        }
    }

    @Override
    public final void onPlaybackStarted() {
        if (this.state.type == 1) {
            requestLoad();
        }
    }
}
