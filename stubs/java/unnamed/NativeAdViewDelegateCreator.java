// Stands in for Google's ads SDK: the remote creator of native ad view delegates.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface NativeAdViewDelegateCreator {
    IBinder newNativeAdViewDelegate(CallbackInterfaces context, CallbackInterfaces primaryView,
                                    CallbackInterfaces secondaryView, int version) throws RemoteException;
}
