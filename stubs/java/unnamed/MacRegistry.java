// Stand-in for the ads SDK's bundled crypto: MAC registration, which the stand-in has no MACs for.
package unnamed;

public final class MacRegistry {
    public static void register() {
    }
}
