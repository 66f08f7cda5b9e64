/*
 * Carries the outcome of placing a bid: whether the amount was too high or too low, whether the
 * reserve was met, the minimum next bid and the updated listing. It also carries a status code, a
 * success flag and a description, all set and read independently.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * BidResponse as the API returns it; parcelled by PaperParcelBidResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class BidResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<BidResponse> CREATOR = PaperParcelBidResponse.CREATOR;

    /**
     * Each outcome flag is an independent boolean that defaults to false when never set, so a
     * response without them reads as neither too high, too low nor reserve met.
     */
    protected boolean isTooHigh;
    protected boolean isTooLow;
    protected boolean isReserveMet;
    /**
     * A double amount that defaults to 0.0 when absent; it is stored as given, with no rounding
     * here.
     */
    protected double minimumNextBid;
    protected int statusCode;
    protected Listing listing;
    protected boolean success;
    protected String description;

    public boolean isTooHigh() { return isTooHigh; }
    public void setIsTooHigh(boolean isTooHigh) { this.isTooHigh = isTooHigh; }
    public boolean isTooLow() { return isTooLow; }
    public void setIsTooLow(boolean isTooLow) { this.isTooLow = isTooLow; }
    public boolean isReserveMet() { return isReserveMet; }
    public void setIsReserveMet(boolean isReserveMet) { this.isReserveMet = isReserveMet; }
    public double getMinimumNextBid() { return minimumNextBid; }
    public void setMinimumNextBid(double minimumNextBid) { this.minimumNextBid = minimumNextBid; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    /**
     * Returns the stored Listing reference itself, null when none was set.
     */
    public Listing getListing() { return listing; }
    public void setListing(Listing listing) { this.listing = listing; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBidResponse.writeToParcel(this, dest, flags);
    }
}
