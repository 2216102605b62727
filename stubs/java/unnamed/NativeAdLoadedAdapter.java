// Stands in for Google's ads SDK: hands a loaded native ad to its listener (none is ever loaded).
package unnamed;

public final class NativeAdLoadedAdapter {
    public NativeAdLoadedAdapter(NativeAdLoadedListener listener) {
    }
}
