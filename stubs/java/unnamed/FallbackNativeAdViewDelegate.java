// Stands in for Google's ads SDK: the local native ad view delegate used without a remote one.
package unnamed;

public final class FallbackNativeAdViewDelegate implements NativeAdViewDelegate {
}
