// Stands in for Google's ads SDK: the binder proxy of a native ad view delegate.
package unnamed;

import android.os.IBinder;

public final class NativeAdViewDelegateProxy extends BinderProxyBase implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
}
