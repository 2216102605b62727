package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies as the app names them. */
public final class ImageRequestConfig {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    /** Caches the original picture rather than a scaled copy. */
    public static final DiskCacheStrategy HIGH_QUALITY_CONFIG = DiskCacheStrategy.DATA;

    private ImageRequestConfig() {
    }
}
