/*
 * Future that forwards each call, toString included, to the delegate of DelegatingFuture. Every
 * method casts this to DelegatingFuture, so any concrete instance must be a DelegatingFuture.
 * Otherwise each call throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture<V> implements Future<V> {

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks exactly as the delegate does, and its InterruptedException or ExecutionException
        // passes through unchanged; the unchecked cast assumes the delegate yields a V.
        return (V) ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((DelegatingFuture) this).delegate.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation state lives only in the delegate, so isCancelled and isDone below report
        // whatever this call changed there.
        return ((DelegatingFuture) this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public String toString() {
        return ((DelegatingFuture) this).delegate.toString();
    }
}
