// Stands in for Google's ads SDK: a rewarded video ad.
package unnamed;

import android.os.Bundle;
import com.google.android.gms.internal.ads.zzash;

public interface RewardedVideoAd {
    void loadAd(zzash request);

    void show();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    boolean isLoaded();

    void pause();

    void resume();

    void destroy();

    void pauseWithContext(CallbackInterfaces context);

    void resumeWithContext(CallbackInterfaces context);

    void destroyWithContext(CallbackInterfaces context);

    String getAdapterClassName();

    void setUserId(String userId);

    void setAdMetadataListener(AdMetadataListener listener);

    Bundle getAdMetadata();

    void setSkuListener(RewardedAdSkuListener listener);

    void setCustomData(String customData);

    void showWithContext(CallbackInterfaces context);

    void setAppPackageName(String packageName);

    boolean isRequestInProgress();

    AdInfo getAdInfo();

    void setImmersiveMode(boolean immersive);
}
