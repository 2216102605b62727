// Stands in for Google's ads SDK: the ad service built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazo;

public final class AdService {
    public AdService(AdEventSource eventSource, AdClickSource clickSource, AdImpressionSource impressionSource,
                     AdRequestConfig requestConfig, AdResponseInfo responseInfo, Context context,
                     BackgroundExecutor executor, zzazo sdkInfo, ScheduledTaskRunner taskRunner) {
    }
}
