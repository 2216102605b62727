/*
 * Binder client for a remote reward item; each getter sends one transaction on the interface named
 * in the constructor and reads a single value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements RewardItem {
    public RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final String getType() {
        // Transaction code 1 replies with the reward type string; the reply is recycled after the
        // read, so it must not be touched again.
        Parcel parcel = transactForReply(1, obtainData());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final int getAmount() {
        // Code 2 replies with the amount as one int.
        Parcel parcel = transactForReply(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
