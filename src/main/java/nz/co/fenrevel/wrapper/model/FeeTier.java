/*
 * Carries one tier of a fee schedule (a threshold price, a fixed fee and a percentage fee) and
 * parcels it through the generated PaperParcelFeeTier class for both reading and writing.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FeeTier implements Parcelable {

    public static final Parcelable.Creator<FeeTier> CREATOR = PaperParcelFeeTier.CREATOR;

    /**
     * The three values are boxed Doubles, so each can be null when unset; callers must check for
     * null before unboxing into a double, or a NullPointerException follows.
     */
    private Double minimumTierPrice;
    private Double fixedFee;
    private Double percentageFee;


    public FeeTier() {
    }

    public Double getMinimumTierPrice() {
        return minimumTierPrice;
    }

    public void setMinimumTierPrice(Double minimumTierPrice) {
        this.minimumTierPrice = minimumTierPrice;
    }

    public Double getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(Double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public Double getPercentageFee() {
        return percentageFee;
    }

    public void setPercentageFee(Double percentageFee) {
        this.percentageFee = percentageFee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order in the parcel is decided by the generated class, matching what CREATOR
        // reads.
        PaperParcelFeeTier.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
