// Stands in for Google's ads SDK: an ad metadata listener.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
    String DESCRIPTOR = "unnamed.AdMetadataListener";

    final class Proxy extends BinderProxyBase implements AdMetadataListener {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
