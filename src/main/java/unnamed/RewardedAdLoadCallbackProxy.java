/*
 * Sends load outcomes across a binder to a remote load callback under the given interface
 * descriptor: success as call 1 with no arguments, failure as call 2 carrying the int code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends BinderProxyBase implements RewardedAdLoadListener {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() {
        transactVoid(1, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel data = obtainData();
        data.writeInt(i);
        transactVoid(2, data);
    }
}
