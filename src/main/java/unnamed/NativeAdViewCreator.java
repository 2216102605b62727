/*
 * Offers three ways to get a native ad view delegate for one context and two frame layouts. The
 * first builds a remote delegate over binder through the factory's creator. The second has a given
 * AdClientApi build one from the two layouts. The third returns a fallback placeholder after
 * reporting the fallback under "native_ad_view_delegate". All inputs sit in final fields, so every
 * route works on the same views.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Creates the native ad view delegate for a pair of frame layouts.
 */
public final class NativeAdViewCreator extends RemoteObjectCreator {
    public final AdClientFactory adLoader;
    public final FrameLayout primaryView;
    public final FrameLayout secondaryView;

    public final Context context;

    /**
     * Creates a new instance of the creator.
     */
    public NativeAdViewCreator(AdClientFactory adLoader, FrameLayout primaryView,
                               FrameLayout secondaryView, Context context) {
        this.adLoader = adLoader;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;

        this.context = context;
    }

    @Override
    public final Object createPlaceholder() {
        // The fallback implementation.
        AdClientFactory.reportFallback(context, "native_ad_view_delegate");
        return new FallbackNativeAdViewDelegate();
    }

    @Override
    public final Object createDelegate() {
        IBinder binder;
        try {
            binder = ((NativeAdViewDelegateCreator) adLoader.nativeAdViewDelegateCreator.a(context))
                    .newNativeAdViewDelegate(new RemoteObjectWrapper<>(context), new RemoteObjectWrapper<>(primaryView),
                            new RemoteObjectWrapper<>(secondaryView), 20089000);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            Logger.error("Could not create remote NativeAdViewDelegate.", e);
            // Binder and creator failures are logged and turned into a null result rather than
            // thrown, the same outcome as a null binder below.
            return null;
        }

        if (binder == null) {
            return null;
        }

        // A binder living in the same process returns its local implementation directly; otherwise
        // a proxy wraps the binder for cross-process calls.
        IInterface queryLocalInterface = binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        NativeAdViewDelegate result;
        if (queryLocalInterface instanceof NativeAdViewDelegate) {
            result = (NativeAdViewDelegate) queryLocalInterface;
        } else {
            result = new NativeAdViewDelegateProxy(binder);
        }

        return result;
    }

    @Override
    public final Object createViewWith(AdClientApi creator) {
        // Unlike createDelegate, this route passes no context and catches nothing here, so any
        // exception from the creator propagates to the caller.
        return creator.createNativeAdViewDelegate(new RemoteObjectWrapper(primaryView), new RemoteObjectWrapper(secondaryView));
    }
}
