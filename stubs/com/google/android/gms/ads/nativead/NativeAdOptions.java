package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the native ad options of the newer Google Mobile Ads API (19.4+), which the served
 * 19.0.1 lacks: it builds the served options of the older API, which the ad loader is given.
 */
public final class NativeAdOptions {
    private final com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions;

    private NativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions) {
        this.nativeAdOptions = nativeAdOptions;
    }

    public com.google.android.gms.ads.formats.NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }

    public static final class Builder {
        private final com.google.android.gms.ads.formats.NativeAdOptions.Builder builder =
                new com.google.android.gms.ads.formats.NativeAdOptions.Builder();

        public Builder setVideoOptions(VideoOptions videoOptions) {
            builder.setVideoOptions(videoOptions);
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(builder.build());
        }
    }
}
