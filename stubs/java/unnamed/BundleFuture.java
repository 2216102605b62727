// Stands in for Google's ads SDK: a future result.
package unnamed;

import java.util.concurrent.Future;

public interface BundleFuture<V> extends Future<V> {
}
