// Stands in for Google's ads SDK: a rewarded ad SKU listener.
package unnamed;

public interface RewardedAdSkuListener {
    void onRewardedAdSku(SkuDetails skuDetails, String key, String value);
}
