package unnamed;

import com.draritix.beentogether.R;

/** Style ids that the home screen names through this class. */
public final class StyleIds {
    public static final int DialogTheme = R.style.DialogTheme;

    private StyleIds() {
    }
}
