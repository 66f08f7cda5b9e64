/*
 * Holds the classified form of a listing's sale terms, an asking price and an or-near-offer flag,
 * which PaperParcelAuctionOrClassified parcels as form 2. __type is neither parcelled nor
 * compared.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ClassifiedOptions extends AuctionOrClassified {
    double askingPrice;
    boolean isOrNearOffer;
    String __type = "ClassifiedOptions:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClassifiedOptions)) {
            return false;
        }
        ClassifiedOptions other = (ClassifiedOptions) o;
        return askingPrice == other.askingPrice && isOrNearOffer == other.isOrNearOffer;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long askingPriceBits = Double.doubleToLongBits(askingPrice);
        // With the base hash of 0, askingPrice 0.0 and the flag true give (0*37+0)*37+1 = 1.
        return (result * 37 + (int) (askingPriceBits ^ askingPriceBits >>> 37)) * 37 + (isOrNearOffer ? 1 : 0);
    }
}
