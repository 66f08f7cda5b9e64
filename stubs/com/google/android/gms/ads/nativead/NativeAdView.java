package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Stand-in for the native ad view of the newer Google Mobile Ads API (19.4+), which the served
 * 19.0.1 lacks: the asset views declared inside it are moved into the served unified native ad
 * view, to which the asset views and the ad are handed on.
 */
public class NativeAdView extends FrameLayout {
    private final UnifiedNativeAdView unifiedNativeAdView;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unifiedNativeAdView = new UnifiedNativeAdView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only inflation runs this, so a NativeAdView made in code never shows the unified view,
        // and views added after inflation stay outside it, unlike the newer API's view, which
        // registers its own children.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            unifiedNativeAdView.addView(child);
        }
        addView(unifiedNativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNativeAd(NativeAd nativeAd) {
        unifiedNativeAdView.setNativeAd(nativeAd.getUnifiedNativeAd());
    }

    public void setMediaView(MediaView mediaView) {
        unifiedNativeAdView.setMediaView(mediaView);
    }

    public MediaView getMediaView() {
        return (MediaView) unifiedNativeAdView.getMediaView();
    }

    public void setHeadlineView(View view) {
        unifiedNativeAdView.setHeadlineView(view);
    }

    public View getHeadlineView() {
        return unifiedNativeAdView.getHeadlineView();
    }

    public void setBodyView(View view) {
        unifiedNativeAdView.setBodyView(view);
    }

    public View getBodyView() {
        return unifiedNativeAdView.getBodyView();
    }

    public void setCallToActionView(View view) {
        unifiedNativeAdView.setCallToActionView(view);
    }

    public View getCallToActionView() {
        return unifiedNativeAdView.getCallToActionView();
    }

    public void setIconView(View view) {
        unifiedNativeAdView.setIconView(view);
    }

    public View getIconView() {
        return unifiedNativeAdView.getIconView();
    }

    public void setAdvertiserView(View view) {
        unifiedNativeAdView.setAdvertiserView(view);
    }

    public View getAdvertiserView() {
        return unifiedNativeAdView.getAdvertiserView();
    }
}
