// Stands in for Google's ads SDK: the base of a signal session.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbs$zza;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BaseSession {
    public static TouchTracker touchTracker = new TouchTracker();
    public static ErrorReporter errorReporter = new ErrorReporter();
    public boolean collectionEnabled;

    public BaseSession(Context context, String key, boolean collectionEnabled) {
        this.collectionEnabled = collectionEnabled;
    }

    public static void initialize(Context context, boolean collectionEnabled) {
    }

    /**
     * The base session collects no signals.
     */
    public List<Callable<Void>> buildTasks(TaskContext taskContext, Context context, zzbs$zza.a builder, TaskConfig config) {
        return new ArrayList<>();
    }
}
