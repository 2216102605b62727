// Stands in for Google's ads SDK: creates the native ad loader's builder.
package unnamed;

import android.content.Context;

public final class AdLoaderBuilder {
    public AdLoaderBuilder(AdsClient client, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderDelegate();
    }
}
