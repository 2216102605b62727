// Stands in for Google's ads SDK: video options of a native ad.
package unnamed;

public final class VideoOptions {
    public VideoOptions(Builder builder, BuilderToken token) {
    }

    public static final class Builder {
        public boolean startMuted = true;
    }
}
