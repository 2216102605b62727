// Stands in for Google's ads SDK: a rewarded ad load listener.
package unnamed;

public interface RewardedAdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);
}
