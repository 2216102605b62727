// Stands in for Google's ads SDK: a listener of task progress.
package unnamed;

import com.google.android.gms.internal.ads.zzdig;

public interface TaskListener {
    void onTaskStarted(zzdig taskId, String taskName);

    void onTaskQueued(zzdig taskId, String taskName);

    void onTaskSucceeded(zzdig taskId, String taskName);

    void onTaskFailed(zzdig taskId, String taskName, Throwable error);
}
