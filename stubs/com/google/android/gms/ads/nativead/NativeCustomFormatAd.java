package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads custom format native ad of the newer API (19.7+), which the
 * served 19.0.1 lacks: the type of the ads that the ad SDK's custom native handlers render.
 */
public abstract class NativeCustomFormatAd {
}
