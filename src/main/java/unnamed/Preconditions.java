/*
 * Returns a reference unchanged, or throws NullPointerException carrying the given message when it
 * is null.
 */
package unnamed;

public final class Preconditions {
    public static <T> T checkNotNull(T p, String str) {
        if (p != null) {
            return p;
        }
        throw new NullPointerException(str);
    }
}
