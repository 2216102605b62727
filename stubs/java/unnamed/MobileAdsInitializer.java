// Stands in for Google's ads SDK: initialization, which has nothing to set up here.
package unnamed;

import android.content.Context;

public final class MobileAdsInitializer {
    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, Object settings) {
    }
}
