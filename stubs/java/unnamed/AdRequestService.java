// Stands in for Google's ads SDK: the ad request service.
package unnamed;

import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaqx;

public interface AdRequestService {
    void setAdUrl(String url, AdRequestCallback callback);

    void pingAd(zzaqx request, AdRequestCallback callback);

    void loadAd(zzaqx request, AdRequestCallback callback);

    void startAdLoad(zzaqx request, AdRequestCallback callback);

    zzaqk getAdResponse(zzaqi request);

    void fetchAdRequest(zzaqi request, AdResponseCallback callback);
}
