/*
 * One shared instance: addCallback wraps a back-press action, and dispatch shows a loaded
 * interstitial if there is one, then runs the action straight away without waiting for the ad to
 * close.
 */
package unnamed;

/**
 * Runs back-press actions after the interstitial: when one is loaded it is shown first.
 */
public final class BackPressDispatcher {
    private static final BackPressDispatcher instance = new BackPressDispatcher();
    public InterstitialAdHolder interstitial;

    public static BackPressDispatcher getInstance() {
        return instance;
    }

    /**
     * Needs interstitial assigned first; dispatch, by contrast, checks it for null.
     */
    public void loadAd() {
        interstitial.manager.load(new AdRequest(new AdRequestBuilder()));
    }

    public void addCallback(final BackPressCallback callback) {
        dispatch(new Callback() {
            @Override
            public void onFinish() {
                callback.onBackPress();
            }
        });
    }

    public void dispatch(Callback callback) {
        if (interstitial != null && interstitial.manager.isLoaded()) {
            interstitial.manager.show();
        }
        callback.onFinish();
    }

    public interface Callback {
        void onFinish();
    }

    public interface BackPressCallback {
        void onBackPress();
    }
}
