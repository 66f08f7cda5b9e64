/*
 * Holds the listing choices for selling a car: listing type, duration, a preferred contact time,
 * two phone-contact flags and optional features. Both Parcelable directions are handed to
 * PaperParcelCarSellListingDetails, which reads the package-private fields directly. equals and
 * hashCode cover all six fields and treat two nulls as equal.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

@Instrumented
public final class CarSellListingDetails implements Parcelable {
    /**
     * Exposes the helper's creator under the static name the Parcelable contract requires, so
     * unparcelling builds the instance through the six-argument constructor.
     */
    public static final Creator<CarSellListingDetails> CREATOR = PaperParcelCarSellListingDetails.CREATOR;

    @Nullable
    AuctionOrClassified auctionOrClassified;

    @Nullable
    CarSellDuration duration;

    int bestContactTime;

    boolean contactableByMobilePhone;

    boolean contactableByHomePhone;

    @Nullable
    CarSellListingFeatures listingFeatures;

    public CarSellListingDetails() {
    }

    public CarSellListingDetails(@Nullable AuctionOrClassified auctionOrClassified, @Nullable CarSellDuration duration,
                                 int bestContactTime, boolean contactableByMobilePhone,
                                 boolean contactableByHomePhone, @Nullable CarSellListingFeatures listingFeatures) {

        this.auctionOrClassified = auctionOrClassified;
        this.duration = duration;
        this.bestContactTime = bestContactTime;
        this.contactableByMobilePhone = contactableByMobilePhone;
        this.contactableByHomePhone = contactableByHomePhone;
        this.listingFeatures = listingFeatures;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so the instanceof check cannot admit a subclass, and equals stays
        // symmetric.
        if (!(o instanceof CarSellListingDetails)) return false;
        final CarSellListingDetails other = (CarSellListingDetails) o;
        return (this.auctionOrClassified == null ? other.auctionOrClassified == null : this.auctionOrClassified.equals(other.auctionOrClassified)) &&
                (this.duration == null ? other.duration == null : this.duration.equals(other.duration)) &&
                this.bestContactTime == other.bestContactTime &&
                this.contactableByMobilePhone == other.contactableByMobilePhone &&
                this.contactableByHomePhone == other.contactableByHomePhone &&
                (this.listingFeatures == null ? other.listingFeatures == null : this.listingFeatures.equals(other.listingFeatures));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 before adding the next field, so field order matters. With
        // every reference null, bestContactTime 0 and both flags false, the result is 667675993
        // after int wraparound. Setting only contactableByMobilePhone adds 1 at its step, and the
        // two later multiplications turn that into 1369.
        int result = 17;
        result = 37 * result + (auctionOrClassified == null ? 0 : auctionOrClassified.hashCode());
        result = 37 * result + (duration == null ? 0 : duration.hashCode());
        result = 37 * result + bestContactTime;
        result = 37 * result + (contactableByMobilePhone ? 1 : 0);
        result = 37 * result + (contactableByHomePhone ? 1 : 0);
        result = 37 * result + (listingFeatures == null ? 0 : listingFeatures.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellListingDetails.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Instrumented
    public static final class Builder {
        @Nullable
        AuctionOrClassified auctionOrClassified;

        @Nullable
        CarSellDuration duration;

        int bestContactTime;

        boolean contactableByMobilePhone;

        boolean contactableByHomePhone;

        @Nullable
        CarSellListingFeatures listingFeatures;
    }
}
