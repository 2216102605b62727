// Stands in for Google's ads SDK: a reader of a value.
package unnamed;

public interface ValueExtractor {
    Object extract(ValueSource source);
}
