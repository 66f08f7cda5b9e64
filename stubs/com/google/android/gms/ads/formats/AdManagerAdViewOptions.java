package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads Ad Manager banner options of the newer API (19.7+), which the
 * served 19.0.1 lacks: it builds the served publisher banner options of 19.0.1, which it hands on.
 */
public final class AdManagerAdViewOptions {
    private final PublisherAdViewOptions publisherAdViewOptions;

    private AdManagerAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
        this.publisherAdViewOptions = publisherAdViewOptions;
    }

    public PublisherAdViewOptions getPublisherAdViewOptions() {
        return publisherAdViewOptions;
    }

    public static final class Builder {
        /**
         * Builds defaults only; the newer builder also sets manual impressions.
         */
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions(new PublisherAdViewOptions.Builder().build());
        }
    }
}
