// Stands in for Google's ads SDK: the size of an adaptive banner.
package unnamed;

import android.content.Context;

public final class AdSizes {
    public final int widthDp;

    public AdSizes(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSizes getAdSize(Context context, int widthDp) {
        return new AdSizes(widthDp);
    }
}
