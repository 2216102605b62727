// Stands in for Google's ads SDK: a rewarded ad result.
package unnamed;

public interface RewardedAdResult {
}
