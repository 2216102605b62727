/*
 * Receives binder transactions for a rewarded video ad and turns each one into a call on the
 * abstract RewardedVideoAd methods that a subclass implements. asInterface is the client-side
 * entry point and returns either a local object or a RewardedVideoAdProxy. dispatchTransaction is
 * the service-side path: it reads arguments from the incoming parcel in the order the caller wrote
 * them, invokes the method, then writes a no-exception header followed by any result into the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzash;

public abstract class RewardedVideoAdStub extends BinderStubBase implements RewardedVideoAd {
    public RewardedVideoAdStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    /**
     * Returns null for a null binder. When the binder belongs to this process and its local
     * interface is a RewardedVideoAd, that object is used directly; otherwise calls are marshalled
     * through a new RewardedVideoAdProxy.
     */
    public static RewardedVideoAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
        return queryLocalInterface instanceof RewardedVideoAd ? (RewardedVideoAd) queryLocalInterface : new RewardedVideoAdProxy(binder);
    }

    // Maps each transaction code to the matching interface call and writes the reply
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes with no case, such as 4 or anything from 22 to 33, reach default and return false;
        // every handled code returns true after filling the reply.
        switch (code) {
            case 1:
                loadAd(ParcelUtils.readParcelable(parcel, zzash.CREATOR));
                // The no-exception header goes first in each reply, so any result value is written
                // after it and must be read back in that order.
                reply.writeNoException();
                break;
            case 2:
                show();
                reply.writeNoException();
                break;
            case 3: {
                IBinder readStrongBinder = parcel.readStrongBinder();
                RewardedVideoAdListener listener = null;
                // A null binder leaves listener null, and setRewardedVideoAdListener is then
                // called with null.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
                    // Applies the same local-or-proxy choice as asInterface, but uses the
                    // listener's own interface descriptor.
                    listener = queryLocalInterface instanceof RewardedVideoAdListener ? (RewardedVideoAdListener) queryLocalInterface : new RewardedVideoAdListenerProxy(readStrongBinder);
                }
                setRewardedVideoAdListener(listener);
                reply.writeNoException();
                break;
            }
            case 5:
                // The boolean is captured before the header is written, so the reply holds the
                // header and then the value.
                boolean isLoaded = isLoaded();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isLoaded);
                break;
            case 6:
                pause();
                reply.writeNoException();
                break;
            case 7:
                resume();
                reply.writeNoException();
                break;
            case 8:
                destroy();
                reply.writeNoException();
                break;
            case 9:
                // The callback binder is converted by CallbackInterfaces.Stub.asInterface rather
                // than by the inline cast used in cases 3 and 16.
                pauseWithContext(CallbackInterfaces.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 10:
                resumeWithContext(CallbackInterfaces.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 11:
                destroyWithContext(CallbackInterfaces.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 12:
                String className = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(className);
                break;
            case 13:
                setUserId(parcel.readString());
                reply.writeNoException();
                break;
            case 14:
                setAdMetadataListener(ListenerCaster.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 15:
                Bundle metadata = getAdMetadata();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, metadata);
                break;
            case 16: {
                IBinder readStrongBinder = parcel.readStrongBinder();
                RewardedAdSkuListener skuListener = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
                    // Mirrors case 3, but checks the IRewardedAdSkuListener descriptor and falls
                    // back to RewardedSkuListenerProxy; a null binder passes null to
                    // setSkuListener.
                    skuListener = queryLocalInterface instanceof RewardedAdSkuListener ? (RewardedAdSkuListener) queryLocalInterface : new RewardedSkuListenerProxy(readStrongBinder);
                }
                setSkuListener(skuListener);
                reply.writeNoException();
                break;
            }
            case 17:
                setCustomData(parcel.readString());
                reply.writeNoException();
                break;
            case 18:
                showWithContext(CallbackInterfaces.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 19:
                setAppPackageName(parcel.readString());
                reply.writeNoException();
                break;
            case 20:
                boolean requestInProgress = isRequestInProgress();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, requestInProgress);
                break;
            case 21:
                AdInfo adInfo = getAdInfo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, adInfo);
                break;
            case 34:
                // The flag is read with ParcelUtils.readBoolean, the counterpart of the
                // writeBoolean used for boolean replies.
                setImmersiveMode(ParcelUtils.readBoolean(parcel));
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
