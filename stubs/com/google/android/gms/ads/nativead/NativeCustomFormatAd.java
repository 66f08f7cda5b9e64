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
}
