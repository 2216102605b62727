// Stands in for Google's ads SDK: the native ad as the app sees it.
package unnamed;

import android.os.Bundle;
import java.util.List;

public abstract class NativeAdStub {
    public abstract void setClickListener(ClickListener listener);

    public abstract void setSelectionListener(SelectionListener listener);

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract CallbackInterfaces getMediaWrapper();

    public abstract double getStarRating();

    public abstract String getPrice();

    public abstract boolean hasOptions();

    public abstract List<?> getOptions();

    public abstract void cancelPendingClick();

    public abstract void destroy();

    public abstract NativeAdVideoController getVideoController();

    public abstract AdLogo getLogo();

    public abstract String getHeadline();

    public abstract void recordImpression();

    public abstract void recordClick();

    public abstract boolean isClickHandled();

    public abstract AdChoicesInfo getAdChoicesInfo();

    public abstract AdImage getIcon();

    public abstract String getAdUnitId();

    public abstract void setEventListener(EventListener listener);

    public abstract void setSelectionCallback(SelectionCallback callback);

    public abstract List<?> getImages();

    public abstract String getStore();

    public abstract CallbackInterfaces getCoreWrapper();

    public abstract boolean reportImpression(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract void performClick(Bundle bundle);

    public abstract AdInfo getAdInfo();

    public abstract Bundle getExtras();
}
