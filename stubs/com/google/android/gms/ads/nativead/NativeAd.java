package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads native ad of the newer API (19.4+), which the served 19.0.1
 * lacks: the type of the native ads that the ad SDK's native handlers render.
 */
public abstract class NativeAd {
}
