/*
 * Client side of a Binder interface: each method packs its arguments into a Parcel from obtainData
 * and sends it to the remote IAdRequestService with a fixed transaction code. Arguments go in a
 * fixed order, request before callback, and the receiving side must read them in that same order.
 * getAdResponse alone waits for a reply and reads a zzaqk from it; the other methods go through
 * transactVoid and return nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaqx;

public final class AdRequestServiceProxy extends BinderProxyBase implements AdRequestService {
    public AdRequestServiceProxy(IBinder iBinder) {
        // Interface descriptor handed to BinderProxyBase together with the remote binder.
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void setAdUrl(String str, AdRequestCallback callback) {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeInterface(data, callback);
        // The codes used here are 1, 2, 4, 5, 6 and 7; each method must keep its code so that it
        // matches the service's dispatch.
        transactVoid(7, data);
    }

    @Override
    public final void pingAd(zzaqx request, AdRequestCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transactVoid(6, data);
    }

    @Override
    public final void loadAd(zzaqx request, AdRequestCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transactVoid(5, data);
    }

    @Override
    public final void startAdLoad(zzaqx request, AdRequestCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transactVoid(4, data);
    }

    @Override
    public final zzaqk getAdResponse(zzaqi request) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        // The reply is read with zzaqk.CREATOR before it is recycled, because a recycled Parcel
        // must not be read again.
        Parcel reply = transactForReply(1, data);
        zzaqk response = ParcelUtils.readParcelable(reply, zzaqk.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final void fetchAdRequest(zzaqi request, AdResponseCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transactVoid(2, data);
    }
}
