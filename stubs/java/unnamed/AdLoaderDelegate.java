// Stands in for Google's ads SDK: builds the native ad loader, which is never filled.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzach;

public final class AdLoaderDelegate {
    public AdListenerAdapter adListener;

    public void setNativeAdListener(NativeAdLoadedAdapter listener) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeAdOptions(zzach options) throws RemoteException {
    }

    public AdLoaderDelegate build() throws RemoteException {
        return this;
    }

    /**
     * No ad is ever served: the ad listener hears at once that there was no fill.
     */
    public void loadAd(AdRequest request) throws RemoteException {
        if (adListener != null) {
            adListener.listener.onLoadFailed(LoadListener.ERROR_CODE_NO_FILL);
        }
    }
}
