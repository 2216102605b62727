/*
 * Session that, when the task context has a module and collection is enabled, builds BaseSession's
 * task list and appends one extra SignalTask. In all other cases it returns the base list
 * unchanged. create runs BaseSession.initialize before constructing, so that setup happens before
 * the instance exists.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbs$zza;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeyedSession extends BaseSession {

    public KeyedSession(Context context, String str, boolean flag) {
        super(context, str, flag);
    }

    public static KeyedSession create(String str, Context context, boolean flag) {
        BaseSession.initialize(context, flag);
        return new KeyedSession(context, str, flag);
    }

    @Override
    public final List<Callable<Void>> buildTasks(TaskContext taskContext, Context context, zzbs$zza.a builder, TaskConfig config) {
        // The double negative reads as: module is non-null and collectionEnabled is true.
        if (!(taskContext.module == null || !collectionEnabled)) {
            // The index is read once, before the base tasks are built, and given only to the extra
            // task.
            int index = taskContext.getTaskIndex();
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(super.buildTasks(taskContext, context, builder, config));
            // Both strings are opaque constants passed to SignalTask unchanged; the extra task
            // always comes after every base task.
            arrayList.add(new SignalTask(taskContext, "qx4UdLiOxO035Rp2Sp5jdcIn7SxRXj1uC6nLGnC0V5PATHCv48yXpp/CIYW6LCQ1",
                    "u/LSytBgFghDSxQZ2K1QNXzwbiqofQ/7a2BjJIFkPKQ=", builder, index));
            return arrayList;
        }
        return super.buildTasks(taskContext, context, builder, config);
    }
}
