// Stands in for Google's ads SDK: a signal task; it collects nothing here.
package unnamed;

import com.google.android.gms.internal.ads.zzbs$zza;
import java.util.concurrent.Callable;

public final class SignalTask implements Callable<Void> {
    public SignalTask(TaskContext taskContext, String key, String value, zzbs$zza.a builder, int index) {
    }

    @Override
    public Void call() {
        return null;
    }
}
