// Stands in for Google's ads SDK: the state of an ad.
package unnamed;

import com.google.android.gms.internal.ads.zzum;

public final class AdState {
    public int type;
    public zzum requestInfo;
}
