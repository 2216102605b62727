// Stands in for Google's ads SDK: a CSI reporter config.
package unnamed;

import android.content.Context;

public final class CsiConfig {
    public CsiConfig(Context context, String version) {
    }
}
