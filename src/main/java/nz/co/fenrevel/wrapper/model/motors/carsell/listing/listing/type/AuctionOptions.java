/*
 * Holds the auction form of a car listing's sale terms: start, reserve and buy-now prices, an
 * approximate value, a members-only flag, payment methods and a shipping and pick-up choice.
 * PaperParcelAuctionOrClassified fills and reads these package-private fields directly when
 * parcelling. equals and hashCode compare the same seven fields and leave out __type.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CarSellShippingAndPickUp;

@Instrumented
public final class AuctionOptions extends AuctionOrClassified {
    Integer approximateValue;
    boolean authenticatedMembersOnly;
    /**
     * Null when absent. equals treats two nulls as equal and hashCode counts null as 0, the same
     * as for the other boxed and object fields.
     */
    Double buyNowPrice;
    CarSellPaymentMethods paymentMethods;
    Double reservePrice;
    CarSellShippingAndPickUp shippingAndPickUp;
    /**
     * Primitive, so it is never absent and is 0.0 on a new instance.
     */
    double startPrice;
    /**
     * Neither parcelled nor compared, so an unparcelled instance gets this value back from the
     * field initializer.
     */
    String __type = "AuctionOptions:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuctionOptions)) {
            return false;
        }
        AuctionOptions other = (AuctionOptions) o;
        // Double.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches the
        // doubleToLongBits used in hashCode.
        return authenticatedMembersOnly == other.authenticatedMembersOnly
                && Double.compare(startPrice, other.startPrice) == 0
                && (reservePrice != null ? reservePrice.equals(other.reservePrice) : other.reservePrice == null)
                && (buyNowPrice != null ? buyNowPrice.equals(other.buyNowPrice) : other.buyNowPrice == null)
                && (approximateValue != null ? approximateValue.equals(other.approximateValue) : other.approximateValue == null)
                && (paymentMethods != null ? paymentMethods.equals(other.paymentMethods) : other.paymentMethods == null)
                && (shippingAndPickUp != null ? shippingAndPickUp.equals(other.shippingAndPickUp) : other.shippingAndPickUp == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 37 + (authenticatedMembersOnly ? 1 : 0);
        long startPriceBits = Double.doubleToLongBits(startPrice);
        result = result * 37 + (int) (startPriceBits ^ startPriceBits >>> 37);
        result = result * 37 + (reservePrice != null ? reservePrice.hashCode() : 0);
        result = result * 37 + (buyNowPrice != null ? buyNowPrice.hashCode() : 0);
        result = result * 37 + (approximateValue != null ? approximateValue.hashCode() : 0);
        result = result * 37 + (paymentMethods != null ? paymentMethods.hashCode() : 0);
        result = result * 37 + (shippingAndPickUp != null ? shippingAndPickUp.hashCode() : 0);
        return result;
    }
}
