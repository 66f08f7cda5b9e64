package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Ad Manager banner options of the newer Google Mobile Ads API (19.7+), which the
 * served 19.0.1 lacks: it builds the served publisher banner options, which the ad loader is given.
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
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions(new PublisherAdViewOptions.Builder().build());
        }
    }
}
