// Stands in for Google's ads SDK: an adaptive banner's size (no banner is ever filled, so it holds no width).
package unnamed;

import android.content.Context;

public final class AdSizes {
    public static AdSizes getAdSize(Context context, int widthDp) {
        return new AdSizes();
    }
}
