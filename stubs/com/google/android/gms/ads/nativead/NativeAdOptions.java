package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads native ad options of the newer API (19.4+), which the served
 * 19.0.1 lacks: it builds the served native ad options of 19.0.1, which it hands on.
 */
public final class NativeAdOptions {
    private final com.google.android.gms.ads.formats.NativeAdOptions options;

    private NativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions options) {
        this.options = options;
    }

    public com.google.android.gms.ads.formats.NativeAdOptions getOptions() {
        return options;
    }

    public static final class Builder {
        /**
         * Only video options pass on; the newer builder also sets AdChoices placement and media
         * aspect ratio.
         */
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
