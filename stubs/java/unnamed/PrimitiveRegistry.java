// Stand-in for the ads SDK's bundled crypto: the registry of key managers and primitive wrappers.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PrimitiveRegistry {
    /** Each key manager and wrapper, in the order registered. */
    public static final List<Object> registered = new CopyOnWriteArrayList<>();

    public static void register(Object managerOrWrapper) {
        registered.add(managerOrWrapper);
    }
}
