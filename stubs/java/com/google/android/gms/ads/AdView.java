// Stands in for Google's ads SDK: a banner that accepts requests and never fills them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import unnamed.AdRequest;
import unnamed.AdSizes;
import unnamed.LoadListener;

public class AdView extends FrameLayout {
    public LoadListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizes adSize) {
    }

    public void setAdListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the banner. No ad is ever served: the failure is posted on the main looper, so a
     * listener set right after this call still receives it.
     */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFailed(LoadListener.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
