/*
 * Groups a set of loose feature flags with a feature bundle, either of which may be null. Equality
 * and hashing cover both parts null-safely, delegating to each part's own equals and hashCode.
 * Parceling is handed to the helper, which writes the loose features before the bundle.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.ListingFeatureBundle;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

@Instrumented
public final class CarSellListingFeatures implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<CarSellListingFeatures> CREATOR = PaperParcelCarSellListingFeatures.CREATOR;
    LooseFeatures looseFeatures;
    ListingFeatureBundle featureBundle;

    /**
     * Leaves both parts null; createFromParcel uses the two-argument constructor instead.
     */
    @SuppressWarnings("unused")
    public CarSellListingFeatures() {
    }

    public CarSellListingFeatures(LooseFeatures looseFeatures, ListingFeatureBundle featureBundle) {
        this.looseFeatures = looseFeatures;
        this.featureBundle = featureBundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarSellListingFeatures)) {
            return false;
        }
        CarSellListingFeatures rhs = (CarSellListingFeatures) obj;
        // Each part is compared null-safely through its own equals, so how bundles match follows
        // the rules of ListingFeatureBundle and its subclasses.
        return (this.looseFeatures == null ? rhs.looseFeatures == null : this.looseFeatures.equals(rhs.looseFeatures)) &&
                (this.featureBundle == null ? rhs.featureBundle == null : this.featureBundle.equals(rhs.featureBundle));
    }

    @Override
    public int hashCode() {
        // With both parts null the hash is (1 * 37 + 0) * 37 + 0 = 1369.
        int result = 1;
        result = result * 37 + ( (this.looseFeatures != null) ? this.looseFeatures.hashCode() : 0 );
        result = result * 37 + ( (this.featureBundle != null) ? this.featureBundle.hashCode() : 0 );
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellListingFeatures.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
