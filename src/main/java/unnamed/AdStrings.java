package unnamed;

import com.draritix.beentogether.R;

/**
 * The ad ids' string resources.
 */
public final class AdStrings {
    public static final int admob_app_id = R.string.admob_app_id;
    public static final int admob_full = R.string.admob_full;
}
