// Stands in for Google's ads SDK: the rewarded video ad behind a binder; none is served here, so calls do nothing.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.internal.ads.zzash;

/**
 * Calls here never reach the binder, unlike the SDK's proxy, which forwards each one: isLoaded and
 * isRequestInProgress give false, getAdapterClassName and getAdInfo null, getAdMetadata an empty
 * Bundle.
 */
public final class RewardedVideoAdProxy extends BinderProxyBase implements RewardedVideoAd {
    public RewardedVideoAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    @Override
    public void loadAd(zzash request) {
    }

    @Override
    public void show() {
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pauseWithContext(CallbackInterfaces context) {
    }

    @Override
    public void resumeWithContext(CallbackInterfaces context) {
    }

    @Override
    public void destroyWithContext(CallbackInterfaces context) {
    }

    @Override
    public String getAdapterClassName() {
        return null;
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void setAdMetadataListener(AdMetadataListener listener) {
    }

    @Override
    public Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public void setSkuListener(RewardedAdSkuListener listener) {
    }

    @Override
    public void setCustomData(String customData) {
    }

    @Override
    public void showWithContext(CallbackInterfaces context) {
    }

    @Override
    public void setAppPackageName(String packageName) {
    }

    @Override
    public boolean isRequestInProgress() {
        return false;
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public void setImmersiveMode(boolean immersive) {
    }
}
