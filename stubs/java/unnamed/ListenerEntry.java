// Stands in for Google's ads SDK: a registered listener.
package unnamed;

public final class ListenerEntry<T> {
    public final T listener;

    public ListenerEntry(T listener) {
        this.listener = listener;
    }
}
