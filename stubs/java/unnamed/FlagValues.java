// Stands in for Google's ads SDK: the flags' values; with no remote config each flag keeps its default.
package unnamed;

public final class FlagValues {
    public <T> T getValue(Flag<T> flag) {
        return flag.defaultValue;
    }
}
