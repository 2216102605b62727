// Stands in for Google's ads SDK: loads the interstitial, which is never filled.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class InterstitialManager {
    public String adUnitId;
    public LoadListener listener;

    public void setAdListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * The failure is posted on the main looper, as the SDK reports loads later.
     */
    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFailed(LoadListener.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /**
     * No request is ever filled, so no interstitial is ever ready.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
