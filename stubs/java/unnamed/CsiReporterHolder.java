// Stands in for Google's ads SDK: holds the CSI reporter and what configures it.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazo;

public final class CsiReporterHolder {
    public final Object lock = new Object();
    public Context context;
    public zzazo clientInfo;
    public Object target;
}
