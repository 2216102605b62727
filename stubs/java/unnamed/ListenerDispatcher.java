// Stands in for Google's ads SDK: calls an action on each registered listener.
package unnamed;

import java.util.Set;

public class ListenerDispatcher<T> {
    public final Set<ListenerEntry<T>> listeners;

    public ListenerDispatcher(Set<ListenerEntry<T>> listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(ListenerAction<T> action) {
        for (ListenerEntry<T> entry : listeners) {
            action.apply(entry.listener);
        }
    }
}
