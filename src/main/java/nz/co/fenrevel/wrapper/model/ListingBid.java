/*
 * Records one bid on a listing: the amount, when and how it was placed, whether it was a buy-now
 * purchase, and the bidding member. Each field has a plain getter and setter with no checks, and
 * the object is parcelled through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public class ListingBid implements Parcelable {

    public static final Parcelable.Creator<ListingBid> CREATOR = PaperParcelListingBid.CREATOR;

    private String account;
    private String title;
    /**
     * A primitive double, so an unset bid reads as 0.0 rather than null.
     */
    private double bidAmount;
    private boolean isByMobile;
    private boolean isByProxy;
    /**
     * A mutable Date held by reference; getBidDate and setBidDate pass the same object through
     * without copying.
     */
    private Date bidDate;
    private boolean isBuyNow;
    private Member bidder;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public boolean isByMobile() {
        return isByMobile;
    }

    /**
     * The boolean setters are named setIsByMobile, setIsByProxy and setIsBuyNow, following the
     * field names rather than the isX getters.
     */
    public void setIsByMobile(boolean isByMobile) {
        this.isByMobile = isByMobile;
    }

    public boolean isByProxy() {
        return isByProxy;
    }

    public void setIsByProxy(boolean isByProxy) {
        this.isByProxy = isByProxy;
    }

    public Date getBidDate() {
        return bidDate;
    }

    public void setBidDate(Date bidDate) {
        this.bidDate = bidDate;
    }

    public boolean isBuyNow() {
        return isBuyNow;
    }

    public void setIsBuyNow(boolean isBuyNow) {
        this.isBuyNow = isBuyNow;
    }

    public Member getBidder() {
        return bidder;
    }

    public void setBidder(Member bidder) {
        this.bidder = bidder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        PaperParcelListingBid.writeToParcel(this, out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
