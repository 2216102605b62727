// Stands in for Google's ads SDK: the native ad loader.
package unnamed;

import android.content.Context;

public final class AdLoader {
    public final Context context;
    public final AdLoaderDelegate loader;

    public AdLoader(Context context, AdLoaderDelegate loader) {
        this.context = context;
        this.loader = loader;
    }
}
