// Stands in for Google's ads SDK: a native ad view delegate.
package unnamed;

public interface NativeAdViewDelegate {
}
