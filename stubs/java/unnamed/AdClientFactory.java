// Stands in for Google's ads SDK: the ads client's remote creators.
package unnamed;

import android.content.Context;
import com.google.android.gms.dynamic.RemoteCreator;

public final class AdClientFactory {
    public final RemoteCreator nativeAdViewDelegateCreator = new RemoteCreator();

    public static void reportFallback(Context context, String name) {
    }
}
