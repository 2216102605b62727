// Stands in for Google's ads SDK: a rewarded ad result of the new format.
package unnamed;

public interface NewRewardedAdResult {
}
