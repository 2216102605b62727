// Stands in for Google's ads SDK: loads pages on its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class PageLoader {
    public Executor executor;
}
