package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The native ad slot's listener: hides the slot's shimmer when no ad comes, as the banner does.
 */
public final class NativeAdFailureListener extends LoadListener {
    public final ShimmerFrameLayout shimmer;

    public NativeAdFailureListener(BackPressDispatcher dispatcher, ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    @Override
    public void onLoadFailed(int errorCode) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
