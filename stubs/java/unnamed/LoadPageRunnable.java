// Stands in for Google's ads SDK: loads a page; there is no network here, so it loads nothing.
package unnamed;

public final class LoadPageRunnable implements Runnable {
    public LoadPageRunnable(PageLoader owner, PageRequest request) {
    }

    @Override
    public void run() {
    }
}
