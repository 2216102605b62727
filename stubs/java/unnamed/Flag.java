// Stands in for Google's ads SDK: a feature flag with its default value.
package unnamed;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
