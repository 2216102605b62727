// Stands in for Google's ads SDK: the listener of an ad load.
package unnamed;

public abstract class LoadListener {
    /** The request was valid but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onLoadFailed(int errorCode) {
    }

    public void onLoaded() {
    }
}
