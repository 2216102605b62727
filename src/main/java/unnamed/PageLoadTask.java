/*
 * When run, it hands a new LoadPageRunnable built from the stored owner and request to the owner's
 * executor, and does no loading itself.
 */
package unnamed;

public final class PageLoadTask implements Runnable {

    public final PageLoader owner;

    public final PageRequest request;

    public PageLoadTask(final PageLoader owner,
                        final PageRequest request) {

        super();
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {

        owner.executor.execute(new LoadPageRunnable(owner, request));
    }
}
