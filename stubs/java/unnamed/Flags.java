// Stands in for Google's ads SDK: its feature flags.
package unnamed;

public final class Flags {
    public static final Flag<Boolean> STATE_LISTENER_ENABLED = new Flag<>(true);
    public static final Flag<Boolean> AD_INFO_ENABLED = new Flag<>(true);
}
