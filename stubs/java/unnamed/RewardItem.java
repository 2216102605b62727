// Stands in for Google's ads SDK: a reward.
package unnamed;

public interface RewardItem {
    String getType();

    int getAmount();
}
