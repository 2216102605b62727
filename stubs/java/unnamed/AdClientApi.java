// Stands in for Google's ads SDK: the ads client API.
package unnamed;

public interface AdClientApi {
    Object createNativeAdViewDelegate(CallbackInterfaces primaryView, CallbackInterfaces secondaryView);
}
