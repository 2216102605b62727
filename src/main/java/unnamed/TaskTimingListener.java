/*
 * Turns task lifecycle callbacks into timing entries in a shared metrics map. A task's start time
 * comes from the clock when it starts; on success or failure the elapsed time is stored under
 * "task.<name>" with an "s." or "f." prefix. Labels tie an ending task to an earlier start task,
 * and their span is stored under "label.<name>".
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TaskTimingListener implements TaskListener {
    public final TimingMetrics metrics;
    public final Map<zzdig, Long> startTimes;
    public final Map<zzdig, TimingLabel> labels;
    public final TimeSource clock;

    public TaskTimingListener(TimingMetrics metrics0, Set<TimingLabel> hist, TimeSource clock0) {
        metrics = metrics0;
        startTimes = new HashMap();
        labels = new HashMap();
        // Labels are keyed by the task that ends them; two labels for the same task leave only the
        // last one iterated.
        Iterator<TimingLabel> iterator = hist.iterator();
        while (iterator.hasNext()) {
            TimingLabel next = iterator.next();
            labels.put(next.task, next);
        }
        clock = clock0;
    }

    @Override
    public final void onTaskStarted(zzdig taskId, String taskName) {
        // A second start for the same task overwrites the earlier time; entries are never removed.
        startTimes.put(taskId, Long.valueOf(clock.now()));
    }

    @Override
    public final void onTaskQueued(zzdig taskId, String taskName) {
    }

    @Override
    public final void onTaskSucceeded(zzdig taskId, String taskName) {
        // Without a recorded start no task entry is written, but the label entry can still be. For
        // example, start 1000 and end 1250 store task.load = s.250.
        if (startTimes.containsKey(taskId)) {
            long elapsed = clock.now() - startTimes.get(taskId).longValue();
            Map<String, String> metricsMap = metrics.values;
            // String.valueOf makes a null name count as "null", matching what append writes.
            StringBuilder sb = new StringBuilder("task.".length() + String.valueOf(taskName).length());
            sb.append("task.");
            sb.append(taskName);
            String sb2 = sb.toString();
            // 20 characters fit any long: 19 digits plus a sign.
            StringBuilder sb3 = new StringBuilder("s.".length() + 20);
            sb3.append("s.");
            sb3.append(elapsed);
            metricsMap.put(sb2, sb3.toString());
        }
        if (labels.containsKey(taskId)) {
            recordLabel(taskId, true);
        }
    }

    @Override
    public final void onTaskFailed(zzdig taskId, String taskName, Throwable th) {
        if (startTimes.containsKey(taskId)) {
            long elapsed = clock.now() - startTimes.get(taskId).longValue();
            Map<String, String> metricsMap = metrics.values;
            StringBuilder sb = new StringBuilder("task.".length() + String.valueOf(taskName).length());
            sb.append("task.");
            sb.append(taskName);
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder("f.".length() + 20);
            sb3.append("f.");
            sb3.append(elapsed);
            metricsMap.put(sb2, sb3.toString());
        }
        if (labels.containsKey(taskId)) {
            recordLabel(taskId, false);
        }
    }

    public final void recordLabel(zzdig taskId, boolean success) {
        zzdig startTask;
        String prefix;
        // The label's start task may differ from taskId, so the span runs from when that other
        // task started until now.
        startTask = labels.get(taskId).startTask;
        prefix = success ? "s." : "f.";
        // Nothing is written if the start task never reported a start.
        if (startTimes.containsKey(startTask)) {
            long elapsed = clock.now() - startTimes.get(startTask).longValue();
            Map<String, String> metricsMap = metrics.values;
            TimingLabel label = labels.get(taskId);
            StringBuilder sb = new StringBuilder("label.".length() + String.valueOf(label.name).length());
            sb.append("label.");
            sb.append(label.name);
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder(String.valueOf(prefix).length() + 20);
            sb3.append(prefix);
            sb3.append(elapsed);
            metricsMap.put(sb2, sb3.toString());
        }
    }
}
