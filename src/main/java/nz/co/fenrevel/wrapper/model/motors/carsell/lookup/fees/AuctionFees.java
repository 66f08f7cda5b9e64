/*
 * Holds the three auction fee numbers: a flat listing fee, a success fee rate and a cap on the
 * success fee. Parcelling is delegated to PaperParcelAuctionFees, which writes and reads the three
 * doubles in field order, and equality and hashing work on the raw double values.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Fee Info for Auction-type Listings
 */
@Instrumented
public final class AuctionFees implements Parcelable {

    /**
     * Package-private because PaperParcelAuctionFees reads these fields directly when writing, so
     * they must stay visible within the package.
     */
    double listingFee;
    double successFeeRate;
    double maxSuccessFee;

    public AuctionFees() {
    }

    public AuctionFees(double listingFee, double successFeeRate, double maxSuccessFee) {
        this.listingFee = listingFee;
        this.successFeeRate = successFeeRate;
        this.maxSuccessFee = maxSuccessFee;
    }

    public static final Creator<AuctionFees> CREATOR = PaperParcelAuctionFees.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAuctionFees.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AuctionFees)) {
            return false;
        } else {
            AuctionFees that = (AuctionFees)obj;
            // Double.compare treats two NaN values as equal and keeps 0.0 and -0.0 apart, which
            // agrees with the doubleToLongBits patterns that hashCode uses.
            return java.lang.Double.compare(this.listingFee, that.listingFee) == 0 &&
                java.lang.Double.compare(this.successFeeRate, that.successFeeRate) == 0 &&
                java.lang.Double.compare(this.maxSuccessFee, that.maxSuccessFee) == 0;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        long bits = java.lang.Double.doubleToLongBits(this.listingFee);
        // The shift binds tighter than the XOR, so this is bits ^ (bits >>> 37); with all three
        // fees at 0.0 the bits are 0 and the result steps 37, 1369, 50653.
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.successFeeRate);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        bits = java.lang.Double.doubleToLongBits(this.maxSuccessFee);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        return result;
    }
}
