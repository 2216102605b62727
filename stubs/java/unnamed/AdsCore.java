// Stands in for Google's ads SDK: its shared instances.
package unnamed;

public final class AdsCore {
    public static final AdsCore instance = new AdsCore();
    public final AdsClient client = new AdsClient();
}
