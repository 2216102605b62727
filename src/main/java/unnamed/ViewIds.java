package unnamed;

import com.draritix.beentogether.R;

/** View ids that the home screen names through this class. */
public final class ViewIds {
    public static final int banner_container = R.id.banner_container;
    public static final int shimmer_container = R.id.shimmer_container;

    private ViewIds() {
    }
}
