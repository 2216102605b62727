// Stands in for Google's ads SDK: the clock.
package unnamed;

public final class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
