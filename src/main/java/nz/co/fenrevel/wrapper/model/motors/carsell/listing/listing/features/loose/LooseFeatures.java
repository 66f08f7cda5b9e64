/*
 * Holds four boolean flags plus an optional subtitle and an optional background check request.
 * equals compares every field, delegating to the nested types' own equals with null matching only
 * null, and hashCode folds all six fields in declaration order. Parceling goes through the helper,
 * which writes the fields in that same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LooseFeatures implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<LooseFeatures> CREATOR = PaperParcelLooseFeatures.CREATOR;
    boolean boldTitle;
    boolean feature;
    boolean highlight;
    CarSellSubtitle subtitle;
    BackgroundCheckRequest backgroundCheck;
    boolean superFeature;

    /**
     * Leaves every flag false and both nested values null.
     */
    @SuppressWarnings("unused")
    public LooseFeatures() {
    }

    public LooseFeatures(boolean boldTitle, boolean feature, boolean highlight, CarSellSubtitle subtitle, BackgroundCheckRequest backgroundCheck, boolean superFeature) {
        this.boldTitle = boldTitle;
        this.feature = feature;
        this.highlight = highlight;
        this.subtitle = subtitle;
        this.backgroundCheck = backgroundCheck;
        this.superFeature = superFeature;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LooseFeatures)) {
            return false;
        }
        LooseFeatures rhs = (LooseFeatures) obj;
        return this.boldTitle == rhs.boldTitle &&
                this.feature == rhs.feature &&
                this.highlight == rhs.highlight &&
                (this.subtitle == null ? rhs.subtitle == null : this.subtitle.equals(rhs.subtitle)) &&
                (this.backgroundCheck == null ? rhs.backgroundCheck == null : this.backgroundCheck.equals(rhs.backgroundCheck)) &&
                this.superFeature == rhs.superFeature;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 in int arithmetic, which wraps. With every field false or
        // null the result runs 37, 1369, 50653, 1874161, 69343957, and then 2565726409 wraps to
        // -1729240887.
        int result = 1;
        result = result * 37 + (this.boldTitle ? 1 : 0);
        result = result * 37 + (this.feature ? 1 : 0);
        result = result * 37 + (this.highlight ? 1 : 0);
        result = result * 37 + ( (this.subtitle != null) ? this.subtitle.hashCode() : 0 );
        result = result * 37 + ( (this.backgroundCheck != null) ? this.backgroundCheck.hashCode() : 0 );
        result = result * 37 + (this.superFeature ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLooseFeatures.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
