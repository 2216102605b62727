// Stands in for Google's ads SDK: a handler of string messages.
package unnamed;

public interface MessageListener<S, T> {
    void onMessage(String message);
}
