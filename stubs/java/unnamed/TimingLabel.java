// Stands in for Google's ads SDK: a labelled span that starts with another task.
package unnamed;

import com.google.android.gms.internal.ads.zzdig;

public final class TimingLabel {
    public zzdig task;
    public zzdig startTask;
    public String name;
}
