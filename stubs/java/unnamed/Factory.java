// Stands in for Google's ads SDK: a factory of a value.
package unnamed;

public interface Factory {
    Object get();
}
