/*
 * Binder-based listener that receives a reward item together with two strings.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(RewardItem rewardItem, String str, String str2);

}
