// Stands in for Google's ads SDK: the state of a request being built.
package unnamed;

import com.google.android.gms.internal.ads.zzsz$zza;

public final class RequestState {
    public zzsz$zza clientConfig;
}
