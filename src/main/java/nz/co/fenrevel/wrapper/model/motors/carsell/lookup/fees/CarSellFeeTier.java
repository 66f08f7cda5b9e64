/*
 * Describes one price band and the fee charged in it: a start price, an optional end price and the
 * fee. Parcelling goes through PaperParcelCarSellFeeTier. BundleFees and CarSellFees hold lists of
 * these tiers, so this equals and hashCode decide whether their lists match.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Feeable Tier
 */
@Instrumented
public final class CarSellFeeTier implements Parcelable {

    double fromPrice;
    /**
     * Boxed so that it can be null; the parcel helper writes a presence marker before it, so null
     * survives a round trip.
     */
    Double toPriceExclusive;
    double fee;

    public CarSellFeeTier() {
    }

    public CarSellFeeTier(double fromPrice, Double toPriceExclusive, double fee) {
        this.fromPrice = fromPrice;
        this.toPriceExclusive = toPriceExclusive;
        this.fee = fee;
    }

    public static final Creator<CarSellFeeTier> CREATOR = PaperParcelCarSellFeeTier.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellFeeTier.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CarSellFeeTier)) {
            return false;
        } else {
            CarSellFeeTier that = (CarSellFeeTier)obj;
            // The doubles are compared with primitive ==, so 0.0 matches -0.0, and a NaN field
            // matches only through the identity check above.
            return this.fromPrice == that.fromPrice &&
                    (this.toPriceExclusive != null ?
                    this.toPriceExclusive.equals(that.toPriceExclusive) :
                    that.toPriceExclusive == null) &&
                            this.fee == that.fee;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        long bits = java.lang.Double.doubleToLongBits(this.fromPrice);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        // A null end price adds 0, so a tier of 0.0, null and 0.0 hashes to 37, then 1369, then
        // 50653.
        result = 37 * result + (this.toPriceExclusive != null ? this.toPriceExclusive.hashCode() : 0);
        bits = java.lang.Double.doubleToLongBits(this.fee);
        result = 37 * result + (int)(bits ^ bits >>> 37);
        return result;
    }
}
