// Stands in for Google's ads SDK: a value with a fallback.
package unnamed;

public interface ValueSource {
    String getPrimaryValue();

    String getFallbackValue();
}
