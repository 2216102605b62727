/*
 * Bundle provider that ignores the context and returns an already-completed future holding a new,
 * empty Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class EmptyBundleLoader implements BundleProvider {
    @Override
    public final BundleFuture<Bundle> fetchBundle(Context context) {
        return FutureUtils.immediateResult(new Bundle());
    }
}
