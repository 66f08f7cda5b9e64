package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * Stand-in for the Google Mobile Ads custom format native ad of the newer API (19.7+), which the
 * served 19.0.1 lacks: the type of the ads that the ad SDK's custom native handlers render. It
 * holds the served custom template ad, the same ad under the older API's name, which the ad loader
 * of 19.0.1 gives.
 */
public class NativeCustomFormatAd {
    /**
     * Lacks the newer ad's getText, getImage, asset-name and destroy calls.
     */
    private final NativeCustomTemplateAd customTemplateAd;

    public NativeCustomFormatAd(NativeCustomTemplateAd customTemplateAd) {
        this.customTemplateAd = customTemplateAd;
    }

    public NativeCustomTemplateAd getCustomTemplateAd() {
        return customTemplateAd;
    }

    public VideoController getVideoController() {
        return customTemplateAd.getVideoController();
    }

    /**
     * The custom template ad of 19.0.1 gives its video only as a ready media view, not as media
     * content, so there is none here and callers show the ad without its video.
     */
    public MediaContent getMediaContent() {
        return null;
    }

    public void performClick(String assetName) {
        customTemplateAd.performClick(assetName);
    }

    public void recordImpression() {
        customTemplateAd.recordImpression();
    }
}
