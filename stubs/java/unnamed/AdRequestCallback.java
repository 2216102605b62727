// Stands in for Google's ads SDK: an ad request callback.
package unnamed;

import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
}
