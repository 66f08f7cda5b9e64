/*
 * Holds the metadata for the auction side of a listing: an authenticatedMembersOnly value, three
 * decimal price ranges for start, reserve and buy-now, an approximate-value option, payment
 * methods and shipping and pick-up. equals checks the base class and then each of the seven fields
 * through a private null-safe helper, and hashCode folds the same seven fields in declaration
 * order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.CarSellPaymentMethodsMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.CarSellShippingAndPickUpMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.Int32OptionMetadata;

@Instrumented
public final class AuctionOptionsMetadata extends MetadataBase {
    MetadataBase authenticatedMembersOnly;
    RangeMetadataDecimal startPrice;
    RangeMetadataDecimal reservePrice;
    RangeMetadataDecimal buyNowPrice;
    Int32OptionMetadata approximateValue;
    CarSellPaymentMethodsMetadata paymentMethods;
    CarSellShippingAndPickUpMetadata shippingAndPickUp;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuctionOptionsMetadata)) return false;
        AuctionOptionsMetadata that = (AuctionOptionsMetadata) o;
        // The && chain stops at the first mismatch, so later fields' equals methods are not called
        // once one field differs.
        return super.equals(o) &&
                same(this.authenticatedMembersOnly, that.authenticatedMembersOnly) &&
                same(this.startPrice, that.startPrice) &&
                same(this.reservePrice, that.reservePrice) &&
                same(this.buyNowPrice, that.buyNowPrice) &&
                same(this.approximateValue, that.approximateValue) &&
                same(this.paymentMethods, that.paymentMethods) &&
                same(this.shippingAndPickUp, that.shippingAndPickUp);
    }

    /**
     * Null-safe comparison matching Objects.equals: null matches only null, otherwise a's equals
     * decides, and a is always this object's field.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Seeded by the base hash so base-class differences still change the result; each of the
        // seven fields then contributes in the same order equals checks them.
        int result = super.hashCode();
        result = 37 * result + (authenticatedMembersOnly != null ? authenticatedMembersOnly.hashCode() : 0);
        result = 37 * result + (startPrice != null ? startPrice.hashCode() : 0);
        result = 37 * result + (reservePrice != null ? reservePrice.hashCode() : 0);
        result = 37 * result + (buyNowPrice != null ? buyNowPrice.hashCode() : 0);
        result = 37 * result + (approximateValue != null ? approximateValue.hashCode() : 0);
        result = 37 * result + (paymentMethods != null ? paymentMethods.hashCode() : 0);
        result = 37 * result + (shippingAndPickUp != null ? shippingAndPickUp.hashCode() : 0);
        return result;
    }
}
