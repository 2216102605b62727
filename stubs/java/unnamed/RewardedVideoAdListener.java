// Stands in for Google's ads SDK: a rewarded video listener.
package unnamed;

import android.os.IInterface;

public interface RewardedVideoAdListener extends IInterface {
}
