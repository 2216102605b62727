// Stands in for Google's ads SDK: SKU details.
package unnamed;

import android.os.IInterface;

public interface SkuDetails extends IInterface {
}
