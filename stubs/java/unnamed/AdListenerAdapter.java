// Stands in for Google's ads SDK: hands the loader's events to an ad listener.
package unnamed;

public final class AdListenerAdapter {
    public final LoadListener listener;

    public AdListenerAdapter(LoadListener listener) {
        this.listener = listener;
    }
}
