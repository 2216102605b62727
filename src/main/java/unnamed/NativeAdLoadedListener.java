package unnamed;

import android.content.Context;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The native ad slot's listener for a loaded ad. No ad loads here, so nothing calls it.
 */
public final class NativeAdLoadedListener {
    public NativeAdLoadedListener(BackPressDispatcher dispatcher, ShimmerFrameLayout shimmer, Context context) {
    }
}
