// Stands in for Google's ads SDK: calls the ad event listeners.
package unnamed;

import java.util.Set;

public final class AdEventDispatcher extends ListenerDispatcher<AdEventListener> {
    public AdEventDispatcher(Set<ListenerEntry<AdEventListener>> listeners) {
        super(listeners);
    }
}
