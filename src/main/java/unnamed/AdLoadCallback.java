package unnamed;

/**
 * The interstitial's listener. No interstitial loads here, so it keeps the listener's defaults.
 */
public final class AdLoadCallback extends LoadListener {
    public AdLoadCallback(BackPressDispatcher dispatcher) {
    }
}
