/*
 * Carries response data for a selling listing: its id, a total cost, an insufficient-balance flag
 * and a MemberLedger of fee items, on top of what GenericResponse holds. It is a mutable bean
 * whose fields start at null, 0.0 and false, and it is parceled through
 * PaperParcelSellingListingResponse.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;

@Instrumented
@SuppressWarnings({ "unused" })
public class SellingListingResponse extends GenericResponse implements Parcelable {
    private String listingId;
    private double totalCost;
    private boolean insufficientBalance;
    private MemberLedger feeItems;

    public String getListingId() {
        return listingId;
    }

    public void setListingId(final String listingId) {
        this.listingId = listingId;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(final double totalCost) {
        this.totalCost = totalCost;
    }

    public boolean isInsufficientBalance() {
        return insufficientBalance;
    }

    public void setInsufficientBalance(final boolean insufficientBalance) {
        this.insufficientBalance = insufficientBalance;
    }

    public MemberLedger getFeeItems() {
        return feeItems;
    }

    public void setFeeItems(final MemberLedger feeItems) {
        this.feeItems = feeItems;
    }

    // Android finds this static CREATOR by reflection when unparcelling; it and writeToParcel use
    // the same delegate, so fields are read back in the order they were written.
    public static final Parcelable.Creator<SellingListingResponse> CREATOR = PaperParcelSellingListingResponse.CREATOR;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelSellingListingResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
