/*
 * Adapts a native ad to NativeAdStub mostly by forwarding: asset getters read from nativeAdData,
 * while listeners, clicks, impressions, touch reports and destroy go to adCore. Only adUnitId is
 * held directly. hasOptions, getOptions, getCoreWrapper and getAdInfo add logic beyond a plain
 * call.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class NativeAdAdapter extends NativeAdStub {
    /**
     * Fixed at construction and returned unchanged by getAdUnitId.
     */
    public final String adUnitId;
    public final NativeAdCore adCore;
    public final NativeAdAssets nativeAdData;

    public NativeAdAdapter(String adUnitId, NativeAdCore adCore, NativeAdAssets nativeData) {
        this.adUnitId = adUnitId;
        this.adCore = adCore;
        this.nativeAdData = nativeData;
    }

    @Override
    public void setClickListener(ClickListener listener) {
        adCore.setClickListener(listener);
    }

    @Override
    public void setSelectionListener(SelectionListener listener) {
        adCore.setSelectionListener(listener);
    }

    @Override
    public String getCallToAction() {
        return nativeAdData.getCallToAction();
    }

    @Override
    public String getAdvertiser() {
        return nativeAdData.getAdvertiser();
    }

    @Override
    public String getBody() {
        return nativeAdData.getBody();
    }

    @Override
    public CallbackInterfaces getMediaWrapper() {
        return nativeAdData.getMediaWrapper();
    }

    @Override
    public double getStarRating() {
        return nativeAdData.getStarRating();
    }

    @Override
    public String getPrice() {
        return nativeAdData.getPrice();
    }

    /**
     * Options count only when the list is non-empty and a handler exists, so an empty list with a
     * handler, or options without a handler, both give false.
     */
    @Override
    public boolean hasOptions() {
        return !nativeAdData.getOptions().isEmpty() && nativeAdData.getOptionHandler() != null;
    }

    /**
     * Whenever hasOptions is false this returns an empty list instead of the raw options, so
     * callers never get options that lack a handler.
     */
    @Override
    public List<?> getOptions() {
        if (!hasOptions()) {
            return Collections.emptyList();
        }
        return nativeAdData.getOptions();
    }

    @Override
    public void cancelPendingClick() {
        adCore.cancelPendingClick();
    }

    /**
     * Only adCore is destroyed; nativeAdData is not touched.
     */
    @Override
    public void destroy() {
        adCore.destroy();
    }

    @Override
    public NativeAdVideoController getVideoController() {
        return nativeAdData.getVideoController();
    }

    @Override
    public AdLogo getLogo() {
        return nativeAdData.getLogo();
    }

    @Override
    public String getHeadline() {
        return nativeAdData.getHeadline();
    }

    @Override
    public void recordImpression() {
        adCore.recordImpression();
    }

    @Override
    public void recordClick() {
        adCore.recordClick();
    }

    @Override
    public boolean isClickHandled() {
        return adCore.isClickHandled();
    }

    /**
     * The info comes from adCore's adChoicesSource field, not from a method on adCore.
     */
    @Override
    public AdChoicesInfo getAdChoicesInfo() {
        return adCore.adChoicesSource.getInfo();
    }

    @Override
    public AdImage getIcon() {
        return nativeAdData.getIcon();
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setEventListener(EventListener listener) {
        adCore.setEventListener(listener);
    }

    @Override
    public void setSelectionCallback(SelectionCallback callback) {
        adCore.setSelectionCallback(callback);
    }

    @Override
    public List<?> getImages() {
        return nativeAdData.getImages();
    }

    @Override
    public String getStore() {
        return nativeAdData.getStore();
    }

    @Override
    public CallbackInterfaces getCoreWrapper() {
        // Each call wraps adCore in a new RemoteObjectWrapper, so two calls return different wrapper
        // objects around the same core.
        return new RemoteObjectWrapper<>(adCore);
    }

    @Override
    public boolean reportImpression(Bundle bundle) {
        return adCore.reportImpression(bundle);
    }

    @Override
    public void reportTouchEvent(Bundle bundle) {
        adCore.reportTouchEvent(bundle);
    }

    @Override
    public void performClick(Bundle bundle) {
        adCore.performClick(bundle);
    }

    @Override
    public AdInfo getAdInfo() {
        // Ad info is only exposed while the matching config flag is on
        if (!ClientSingletons.INSTANCE.flagValues.getValue(Flags.AD_INFO_ENABLED).booleanValue()) {
            return null;
        }
        return adCore.adInfo;
    }

    @Override
    public Bundle getExtras() {
        return nativeAdData.getExtras();
    }
}
