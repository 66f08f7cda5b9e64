package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads Ad Manager request of the newer API (19.7+), which the served
 * 19.0.1 lacks: it builds the served Ad Manager (publisher) request of 19.0.1, which it hands on.
 */
public final class AdManagerAdRequest {
    /**
     * Unlike the newer API's class, this does not extend AdRequest, so only the overloads that
     * unwrap it take it.
     */
    private final PublisherAdRequest publisherAdRequest;

    private AdManagerAdRequest(PublisherAdRequest publisherAdRequest) {
        this.publisherAdRequest = publisherAdRequest;
    }

    public PublisherAdRequest getPublisherAdRequest() {
        return publisherAdRequest;
    }

    public Bundle getCustomTargeting() {
        return publisherAdRequest.getCustomTargeting();
    }

    public String getContentUrl() {
        return publisherAdRequest.getContentUrl();
    }

    public String getPublisherProvidedId() {
        return publisherAdRequest.getPublisherProvidedId();
    }

    public static final class Builder {
        private final PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        public Builder addCustomTargeting(String key, String value) {
            builder.addCustomTargeting(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            builder.addCustomTargeting(key, values);
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            builder.setPublisherProvidedId(publisherProvidedId);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            builder.setContentUrl(contentUrl);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle extras) {
            builder.addNetworkExtrasBundle(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(builder.build());
        }
    }
}
