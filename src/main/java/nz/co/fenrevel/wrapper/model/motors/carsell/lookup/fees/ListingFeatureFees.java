/*
 * Holds nine flat fees, one each for subtitle, highlight, feature, bold title, feature combo,
 * super feature combo, super feature, background check and background check update. The values
 * travel through PaperParcelListingFeatureFees. CarSellFees keeps one instance and relies on the
 * equals and hashCode defined here when comparing whole fee sets.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Fee Info specific to Loose-style Listing Features
 */
@Instrumented
public final class ListingFeatureFees implements Parcelable {

    /**
     * Every field is a primitive double, so an instance built with the no-argument constructor has
     * every fee at 0.0.
     */
    double subtitle;
    double highlight;
    double feature;
    double boldTitle;
    double featureCombo;
    double superFeatureCombo;
    double superFeature;
    double backgroundCheck;
    double backgroundCheckUpdate;

    public ListingFeatureFees() {
    }

    /**
     * Argument order matters: all nine parameters are doubles, so swapping two of them at a call
     * site still compiles and silently attaches a fee to the wrong extra.
     */
    public ListingFeatureFees(double subtitle, double highlight, double feature,
                              double boldTitle, double featureCombo, double superFeatureCombo,
                              double superFeature, double backgroundCheck, double backgroundCheckUpdate) {
        this.subtitle = subtitle;
        this.highlight = highlight;
        this.feature = feature;
        this.boldTitle = boldTitle;
        this.featureCombo = featureCombo;
        this.superFeatureCombo = superFeatureCombo;
        this.superFeature = superFeature;
        this.backgroundCheck = backgroundCheck;
        this.backgroundCheckUpdate = backgroundCheckUpdate;
    }

    public static final Creator<ListingFeatureFees> CREATOR = PaperParcelListingFeatureFees.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeatureFees.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ListingFeatureFees)) {
            return false;
        } else {
            ListingFeatureFees that = (ListingFeatureFees)obj;
            // Primitive == is used, so 0.0 matches -0.0, and a NaN fee matches only through the
            // identity check above.
            return this.subtitle == that.subtitle &&
                this.highlight == that.highlight &&
                this.feature == that.feature &&
                this.boldTitle == that.boldTitle &&
                this.featureCombo == that.featureCombo &&
                this.superFeatureCombo == that.superFeatureCombo &&
                this.superFeature == that.superFeature &&
                this.backgroundCheck == that.backgroundCheck &&
                this.backgroundCheckUpdate == that.backgroundCheckUpdate;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each fee is folded in the same way: its bit pattern XOR that pattern shifted right by
        // 37, cast to int, then added to 37 times the running result.
        long bits = java.lang.Double.doubleToLongBits(this.subtitle);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.highlight);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.feature);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.boldTitle);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.featureCombo);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.superFeatureCombo);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.superFeature);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.backgroundCheck);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.backgroundCheckUpdate);
        // Nine multiplications by 37 overflow int, and Java defines that as two's-complement
        // wrap-around, so the result stays the same for the same field values.
        result = 37 * result + (int)(bits ^ bits >>> 37);
        return result;
    }
}
