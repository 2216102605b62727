// Stands in for Google's ads SDK: a scheduler.
package unnamed;

import java.util.concurrent.Executor;

public final class Scheduler {
    public Scheduler(Executor executor, DataStore dataStore) {
    }
}
