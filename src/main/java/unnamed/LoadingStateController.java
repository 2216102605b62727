/*
 * Swaps a shimmer placeholder for content when loading ends. Both outcomes stop the shimmer
 * animation and hide it; success then shows the content, while failure hides the content too,
 * leaving neither visible.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LoadingStateController extends LoadListener {
    public final LinearLayout content;
    public final ShimmerFrameLayout shimmer;

    public LoadingStateController(BackPressDispatcher backPressDispatcher, LinearLayout contentLayout, ShimmerFrameLayout shimmerFrameLayout) {
        super();
        this.content = contentLayout;
        this.shimmer = shimmerFrameLayout;
    }

    @Override
    public void onLoadFailed(int position) {
        this.content.setVisibility(View.GONE);
        this.shimmer.stopShimmer();
        this.shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        this.shimmer.stopShimmer();
        this.shimmer.setVisibility(View.GONE);
        this.content.setVisibility(View.VISIBLE);
    }
}
