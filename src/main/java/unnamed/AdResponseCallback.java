/*
 * Binder callback delivering a zzagl response plus a wrapper; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagl;

public interface AdResponseCallback extends IInterface {
    void onAdResponse(zzagl response, AdResponseReceiver wrapper) throws RemoteException;
}
