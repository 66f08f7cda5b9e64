package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Stand-in for the Google Mobile Ads Ad Manager banner view of the newer API (19.7+), which the
 * served 19.0.1 lacks: a view that shows the served Ad Manager (publisher) banner view of 19.0.1.
 */
public final class AdManagerAdView extends FrameLayout {
    /**
     * Lacks the destroy, pause and resume calls of the newer API's banner view.
     */
    private final PublisherAdView publisherAdView;

    public AdManagerAdView(Context context) {
        this(new PublisherAdView(context));
    }

    public AdManagerAdView(PublisherAdView publisherAdView) {
        super(publisherAdView.getContext());
        this.publisherAdView = publisherAdView;
        addView(publisherAdView);
    }

    public String getAdUnitId() {
        return publisherAdView.getAdUnitId();
    }

    public void setAdUnitId(String adUnitId) {
        publisherAdView.setAdUnitId(adUnitId);
    }

    public void setAdSizes(AdSize... adSizes) {
        publisherAdView.setAdSizes(adSizes);
    }

    public AdSize getAdSize() {
        return publisherAdView.getAdSize();
    }

    public AdListener getAdListener() {
        return publisherAdView.getAdListener();
    }

    public void setAdListener(AdListener adListener) {
        publisherAdView.setAdListener(adListener);
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        publisherAdView.loadAd(adRequest.getPublisherAdRequest());
    }
}
