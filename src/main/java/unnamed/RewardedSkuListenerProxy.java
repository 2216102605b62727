/*
 * Forwards rewarded-ad SKU callbacks across a binder. Each call packs the SKU details interface
 * and two strings into a parcel and sends them as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends BinderProxyBase implements RewardedAdSkuListener {
    public RewardedSkuListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onRewardedAdSku(SkuDetails skuDetails, String key, String value) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, skuDetails);
        parcel.writeString(key);
        parcel.writeString(value);
        transactVoid(2, parcel);
    }
}
