// Stands in for Google's ads SDK: a call made on each listener.
package unnamed;

public interface ListenerAction<T> {
    void apply(T listener);
}
