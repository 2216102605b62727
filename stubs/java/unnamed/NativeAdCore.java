// Stands in for Google's ads SDK: the actions of a native ad.
package unnamed;

import android.os.Bundle;

public abstract class NativeAdCore {
    public AdChoicesSource adChoicesSource;
    public AdInfo adInfo;

    public abstract void setClickListener(ClickListener listener);

    public abstract void setSelectionListener(SelectionListener listener);

    public abstract void cancelPendingClick();

    public abstract void destroy();

    public abstract void recordImpression();

    public abstract void recordClick();

    public abstract boolean isClickHandled();

    public abstract void setEventListener(EventListener listener);

    public abstract void setSelectionCallback(SelectionCallback callback);

    public abstract boolean reportImpression(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract void performClick(Bundle bundle);
}
