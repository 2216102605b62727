// Stands in for Google's ads SDK: prepares a request for the loader.
package unnamed;

import android.content.Context;

public final class AdRequestFactory {
    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
