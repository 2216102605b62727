// Stands in for Google's ads SDK: the binder proxy of a rewarded video listener.
package unnamed;

import android.os.IBinder;

public final class RewardedVideoAdListenerProxy extends BinderProxyBase implements RewardedVideoAdListener {
    public RewardedVideoAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
