package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google Mobile Ads native ad of the newer API (19.4+), which the served 19.0.1
 * lacks: the type of the native ads that the ad SDK's native handlers render. It holds the served
 * unified native ad, the same ad under the older API's name, which the ad loader of 19.0.1 gives.
 */
public class NativeAd {
    /**
     * Lacks the newer NativeAd's getters for images, price, store and star rating.
     */
    private final UnifiedNativeAd unifiedNativeAd;

    public NativeAd(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }

    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public String getHeadline() {
        return unifiedNativeAd.getHeadline();
    }

    public String getBody() {
        return unifiedNativeAd.getBody();
    }

    public String getCallToAction() {
        return unifiedNativeAd.getCallToAction();
    }

    public String getAdvertiser() {
        return unifiedNativeAd.getAdvertiser();
    }

    public com.google.android.gms.ads.formats.NativeAd.Image getIcon() {
        return unifiedNativeAd.getIcon();
    }

    public MediaContent getMediaContent() {
        return unifiedNativeAd.getMediaContent();
    }

    public void destroy() {
        unifiedNativeAd.destroy();
    }
}
