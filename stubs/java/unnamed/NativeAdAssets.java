// Stands in for Google's ads SDK: the assets of a native ad.
package unnamed;

import android.os.Bundle;
import java.util.List;

public interface NativeAdAssets {
    String getCallToAction();

    String getAdvertiser();

    String getBody();

    CallbackInterfaces getMediaWrapper();

    double getStarRating();

    String getPrice();

    List<?> getOptions();

    Object getOptionHandler();

    NativeAdVideoController getVideoController();

    AdLogo getLogo();

    String getHeadline();

    AdImage getIcon();

    List<?> getImages();

    String getStore();

    Bundle getExtras();
}
