/*
 * Builds a new AdEventDispatcher on every get, from the listener set the Lazy supplies at that
 * moment.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final Lazy<Set<ListenerEntry<AdEventListener>>> provider;

    public SetProviderFactory(Lazy<Set<ListenerEntry<AdEventListener>>> lazy) {
        this.provider = lazy;
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher(provider.get());
    }
}
