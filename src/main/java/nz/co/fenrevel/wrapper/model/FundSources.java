/*
 * Bundles a list of FundSource entries with an available balance and parcels both, including every
 * FundSource in the list, through the generated PaperParcelFundSources class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class FundSources implements Parcelable {

    public static final Parcelable.Creator<FundSources> CREATOR = PaperParcelFundSources.CREATOR;

    /**
     * Null until set, unlike the recipients list in FixedPriceOfferDetails, which starts as an
     * empty list.
     */
    private List<FundSource> fundSources;
    /**
     * A primitive double, so it reads 0.0 when never set.
     */
    private double availableBalance;

    public FundSources() {
    }

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSources.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
