// Stands in for Google's ads SDK: an ad info.
package unnamed;

import android.os.IInterface;

public interface AdInfo extends IInterface {
}
