/*
 * Mutable pair of a funding source and a balance amount, parceled through
 * PaperParcelPingPaymentDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PingPaymentDetails implements Parcelable {
    private FundSources fundSource;
    /**
     * Primitive double, so it reads 0.0 until setBalanceAmount is called, while fundSource stays
     * null until set.
     */
    private double balanceAmount;

    public FundSources getFundSource() {
        return fundSource;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setFundSource(FundSources fundSource) {
        this.fundSource = fundSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Creator and writeToParcel both delegate to PaperParcelPingPaymentDetails, so the field
     * order is kept in one place.
     */
    public static final Creator<PingPaymentDetails> CREATOR = PaperParcelPingPaymentDetails.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPingPaymentDetails.writeToParcel(this, dest, flags);
    }
}
