package unnamed;

import com.draritix.beentogether.R;

/** String ids that the home screen names through this class. */
public final class StringIds {
    public static final int Title_email = R.string.Title_email;
    public static final int email_feedback = R.string.email_feedback;
    public static final int admob_banner = R.string.admob_banner;

    private StringIds() {
    }
}
