package unnamed;

/**
 * Stand-in for the reactive pattern library's consumer: takes each event that an observable hands on.
 */
public interface ValueConsumer {
    void accept(Object value);
}
