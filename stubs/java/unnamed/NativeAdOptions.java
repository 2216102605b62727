// Stands in for Google's ads SDK: options of a native ad.
package unnamed;

public final class NativeAdOptions {
    public static final class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
