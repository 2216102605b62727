// Stands in for Google's ads SDK: a provider of a value.
package unnamed;

public interface Lazy<T> {
    T get();
}
