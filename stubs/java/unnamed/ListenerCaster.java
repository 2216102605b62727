// Stands in for Google's ads SDK: turns a binder into an ad metadata listener.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ListenerCaster {
    public static AdMetadataListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(AdMetadataListener.DESCRIPTOR);
        return local instanceof AdMetadataListener ? (AdMetadataListener) local : new AdMetadataListener.Proxy(binder);
    }
}
