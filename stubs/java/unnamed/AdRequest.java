// Stands in for Google's ads SDK: an ad request. The stand-in serves no ads, so it holds nothing.
package unnamed;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
