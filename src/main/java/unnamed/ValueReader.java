/*
 * Reads a value from a source, preferring the primary value, then the fallback, and returning an
 * empty string when both are null.
 */
package unnamed;

public final class ValueReader
        implements ValueExtractor {
    public static final ValueExtractor INSTANCE = new ValueReader();

    @Override
    public final Object extract(ValueSource source) {
        String primary = source.getPrimaryValue();
        if (primary != null) {
            return primary;
        }
        String fallback = source.getFallbackValue();
        if (fallback != null) {
            return fallback;
        }
        return "";
    }
}
