/*
 * Holds the metadata for a car listing's sale details: listing type, duration, best contact time,
 * two phone-contact entries and listing features, each one a MetadataBase subtype. Value equality
 * and hashing cover the base class state plus all six fields. Two instances therefore match only
 * when every nested metadata object matches through its own equals. The nested classes below
 * follow the same pattern, so comparing this object walks down the whole tree.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTimeOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration.CarSellDurationMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.ListingFeaturesMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.AuctionOrClassifiedMetadata;

@Instrumented
public final class CarSellListingDetailsMetadata extends MetadataBase {
    AuctionOrClassifiedMetadata auctionOrClassified;
    CarSellDurationMetadata duration;
    BestContactTimeOptionMetadata bestContactTime;
    /**
     * These two fields are plain MetadataBase instances, so only the base class's own equals and
     * hashCode decide whether they match.
     */
    MetadataBase contactableByMobilePhone;
    MetadataBase contactableByHomePhone;
    ListingFeaturesMetadata listingFeatures;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarSellListingDetailsMetadata)) {
            return false;
        }
        CarSellListingDetailsMetadata otherMetadata = (CarSellListingDetailsMetadata) other;
        // super.equals runs first, so a mismatch in base state ends the check before any field is
        // compared; Objects.equals treats two nulls as equal.
        return super.equals(other) &&
                Objects.equals(auctionOrClassified, otherMetadata.auctionOrClassified) &&
                Objects.equals(duration, otherMetadata.duration) &&
                Objects.equals(bestContactTime, otherMetadata.bestContactTime) &&
                Objects.equals(contactableByMobilePhone, otherMetadata.contactableByMobilePhone) &&
                Objects.equals(contactableByHomePhone, otherMetadata.contactableByHomePhone) &&
                Objects.equals(listingFeatures, otherMetadata.listingFeatures);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field as hash*37 plus the field's hash, with
        // a null field adding 0. Hashing the same six fields that equals compares keeps equal
        // objects hashing alike. Large values wrap silently in int arithmetic.
        int hash = super.hashCode();
        hash = hash * 37 + (auctionOrClassified != null ? auctionOrClassified.hashCode() : 0);
        hash = hash * 37 + (duration != null ? duration.hashCode() : 0);
        hash = hash * 37 + (bestContactTime != null ? bestContactTime.hashCode() : 0);
        hash = hash * 37 + (contactableByMobilePhone != null ? contactableByMobilePhone.hashCode() : 0);
        hash = hash * 37 + (contactableByHomePhone != null ? contactableByHomePhone.hashCode() : 0);
        hash = hash * 37 + (listingFeatures != null ? listingFeatures.hashCode() : 0);
        return hash;
    }
}
