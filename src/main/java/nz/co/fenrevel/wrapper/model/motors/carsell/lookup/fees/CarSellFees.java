/*
 * Gathers every fee table for a listing: per-feature fees, auction fees, classified fee tiers, the
 * list of feature bundles, a bundle duration in days and an annotation string. It is the root of a
 * nested Parcelable tree, and PaperParcelCarSellFees writes each child in a fixed order through
 * that child's own CREATOR and writeToParcel. equals and hashCode cascade into ListingFeatureFees,
 * AuctionFees, CarSellFeeTier and FeatureBundle, so two instances match only when every nested
 * value matches.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * All the fees for the listing
 */
@Instrumented
public final class CarSellFees implements Parcelable {

    ListingFeatureFees features;
    AuctionFees auction;
    /**
     * Tiers for classified listings; null and an empty list count as different for both equality
     * and hashing.
     */
    List<CarSellFeeTier> classified;
    List<FeatureBundle> bundles;
    /**
     * A plain int, so it is 0 when the no-argument constructor is used.
     */
    int bundlesDurationInDays;
    String annotation;

    public CarSellFees(ListingFeatureFees features, AuctionFees auction, List<CarSellFeeTier> classified, List<FeatureBundle> bundles, int bundlesDurationInDays, String annotation) {
        this.features = features;
        this.auction = auction;
        this.classified = classified;
        this.bundles = bundles;
        this.bundlesDurationInDays = bundlesDurationInDays;
        this.annotation = annotation;
    }

    public CarSellFees() {
    }

    public static final Creator<CarSellFees> CREATOR = PaperParcelCarSellFees.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellFees.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CarSellFees)) {
            return false;
        } else {
            CarSellFees that = (CarSellFees)obj;
            return (this.features == null ? that.features == null : this.features.equals(that.features)) &&
                (this.auction == null ? that.auction == null : this.auction.equals(that.auction)) &&
                (this.classified == null ? that.classified == null : this.classified.equals(that.classified)) &&
                (this.bundles == null ? that.bundles == null : this.bundles.equals(that.bundles)) &&
                this.bundlesDurationInDays == that.bundlesDurationInDays &&
                (this.annotation == null ? that.annotation == null : this.annotation.equals(that.annotation));
        }
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (this.features != null ? this.features.hashCode() : 0);
        result = 37 * result + (this.auction != null ? this.auction.hashCode() : 0);
        result = 37 * result + (this.classified != null ? this.classified.hashCode() : 0);
        result = 37 * result + (this.bundles != null ? this.bundles.hashCode() : 0);
        // The int is added unchanged and then multiplied once more by 37 for the annotation step,
        // so two instances that differ only by one day here end up 37 apart in the final hash.
        result = 37 * result + this.bundlesDurationInDays;
        result = 37 * result + (this.annotation != null ? this.annotation.hashCode() : 0);
        return result;
    }
}
