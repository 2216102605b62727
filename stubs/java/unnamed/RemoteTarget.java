// Stands in for Google's ads SDK: the remote receiver of messages.
package unnamed;

import android.os.RemoteException;

public interface RemoteTarget {
    void deliver(String message) throws RemoteException;
}
