/*
 * Holds a timestamp and a payload, both fixed at construction, and returns them through
 * SourceBase's two getters.
 */
package unnamed;

public final class TimestampedSource extends SourceBase {
    public final long timestampMillis;
    public final SourcePayload payload;

    public TimestampedSource(long timestampMillis, SourcePayload payload) {
        this.timestampMillis = timestampMillis;
        this.payload = payload;
    }

    @Override
    public final long getTimestampMillis() {
        return timestampMillis;
    }

    @Override
    public final SourcePayload getPayload() {
        return payload;
    }
}
