// Stand-in for the Google Maps SDK's FeatureLayer (the map comes from Google Play services, which no machine here has;
// see MapView): keeps the style that the code gives a data set's features; with no map service there are no features
// to style.
package com.google.android.gms.maps.model;

public final class FeatureLayer {

    public interface StyleFactory {
        FeatureStyle getStyle(Feature feature);
    }

    private StyleFactory featureStyle;

    public StyleFactory getFeatureStyle() {
        return featureStyle;
    }

    /**
     * The style factory is only stored: with no features, this stub never calls it, unlike the
     * SDK.
     */
    public void setFeatureStyle(StyleFactory featureStyle) {
        this.featureStyle = featureStyle;
    }
}
