// Stands in for Google's ads SDK: makes futures.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    public static <V> BundleFuture<V> immediateResult(V value) {
        return new DelegatingFuture<>(CompletableFuture.completedFuture(value));
    }
}
