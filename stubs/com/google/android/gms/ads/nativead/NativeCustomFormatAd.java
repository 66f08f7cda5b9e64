package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * Stand-in for the Google Mobile Ads custom format native ad of the newer API (19.7+), which the
 * served 19.0.1 lacks: the type of the ads that the ad SDK's custom native handlers render. It
 * holds the served custom template ad, the same ad under the older API's name, which the ad loader
 * of 19.0.1 gives.
 */
public class NativeCustomFormatAd {
    private final NativeCustomTemplateAd customTemplateAd;

    public NativeCustomFormatAd(NativeCustomTemplateAd customTemplateAd) {
        this.customTemplateAd = customTemplateAd;
    }

    /** The video of the ad, or null when it has none. */
    public com.google.android.gms.ads.MediaContent getMediaContent() {
        final com.google.android.gms.ads.VideoController controller = customTemplateAd.getVideoController();
        if (controller == null || !controller.hasVideoContent()) return null;
        return new com.google.android.gms.ads.MediaContent() {
            @Override public float getAspectRatio() { return controller.getAspectRatio(); }
            @Override public float getDuration() { return controller.getVideoDuration(); }
            @Override public float getCurrentTime() { return controller.getVideoCurrentTime(); }
            @Override public com.google.android.gms.ads.VideoController getVideoController() { return controller; }
            @Override public boolean hasVideoContent() { return true; }
            @Override public void setMainImage(android.graphics.drawable.Drawable drawable) { }
            @Override public android.graphics.drawable.Drawable getMainImage() { return null; }
        };
    }

    public void performClick(String assetName) {
        customTemplateAd.performClick(assetName);
    }

    public void recordImpression() {
        customTemplateAd.recordImpression();
    }
}
