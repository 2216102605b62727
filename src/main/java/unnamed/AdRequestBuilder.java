/*
 * Mutable holder for an ad config and unit ID; both start null.
 */
package unnamed;

public final class AdRequestBuilder implements AdRequestSpec {

    public AdConfig adConfig;
    public String adUnitId;

    public AdRequestBuilder() {}

    public AdRequestBuilder(BuilderToken token) {}
}
