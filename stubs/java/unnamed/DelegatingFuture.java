// Stands in for Google's ads SDK: a future that hands each call to another.
package unnamed;

import java.util.concurrent.Future;

public final class DelegatingFuture<V> extends ForwardingFuture<V> implements BundleFuture<V> {
    public final Future<V> delegate;

    public DelegatingFuture(Future<V> delegate) {
        this.delegate = delegate;
    }
}
