// Stands in for Google's ads SDK: an adaptive banner's size (no banner fills, so it holds none).
package unnamed;

import android.content.Context;

public final class AdSizes {
    public static AdSizes getAdSize(Context context, int widthDp) {
        return new AdSizes();
    }
}
