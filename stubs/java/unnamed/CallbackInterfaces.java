// Stands in for Google's ads SDK: a wrapped object handed across binder calls.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface CallbackInterfaces extends IInterface {
    String DESCRIPTOR = "unnamed.CallbackInterfaces";

    abstract class Stub extends BinderStubBase implements CallbackInterfaces {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static CallbackInterfaces asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CallbackInterfaces ? (CallbackInterfaces) local : new Proxy(binder);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }
    }

    final class Proxy extends BinderProxyBase implements CallbackInterfaces {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
