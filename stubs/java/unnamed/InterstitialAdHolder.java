// Stands in for Google's ads SDK: the interstitial ad.
package unnamed;

import android.content.Context;

public final class InterstitialAdHolder {
    public final InterstitialManager manager;

    public InterstitialAdHolder(Context context) {
        manager = new InterstitialManager();
    }
}
