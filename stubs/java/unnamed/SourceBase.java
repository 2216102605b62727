// Stands in for Google's ads SDK: a timestamped source.
package unnamed;

public abstract class SourceBase {
    public abstract long getTimestampMillis();

    public abstract SourcePayload getPayload();
}
