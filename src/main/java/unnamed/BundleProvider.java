/*
 * Declares one call that yields a BundleFuture of a Bundle for a given Context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface BundleProvider {
    BundleFuture<Bundle> fetchBundle(Context activity);
}
