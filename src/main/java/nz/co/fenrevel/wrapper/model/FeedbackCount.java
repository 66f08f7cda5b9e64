/*
 * Holds a member's feedback tallies, listing count, last login and join dates and an authenticated
 * flag, filled through setters and parcelled by the generated PaperParcelFeedbackCount class. The
 * class only stores values: no method derives one count from another or checks them against each
 * other.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FeedbackCount extends RootModel implements Parcelable {

    public static final Parcelable.Creator<FeedbackCount> CREATOR = PaperParcelFeedbackCount.CREATOR;

    /**
     * These primitive ints default to 0, so a count that was never set reads as zero rather than
     * absent; nothing here checks that the positive, neutral and negative parts add up to
     * totalCount.
     */
    private int
        totalCount,
        totalPositive,
        uniquePositive,
        totalNeutral,
        totalNegative,
        uniqueNegative,
        twoMonthListingCount
    ;

    /**
     * Unlike the counts, the two dates are null until set, so callers formatting them must handle
     * null.
     */
    private Date lastLoggedIn;
    private Date dateJoined;
    /**
     * Defaults to false until set; the getter is isAuthenticated() while the setter is
     * setIsAuthenticated(), so both names must be kept if either is renamed.
     */
    private boolean isAuthenticated;

    public FeedbackCount() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPositive() {
        return totalPositive;
    }

    public void setTotalPositive(int totalPositive) {
        this.totalPositive = totalPositive;
    }

    public int getUniquePositive() {
        return uniquePositive;
    }

    public void setUniquePositive(int uniquePositive) {
        this.uniquePositive = uniquePositive;
    }

    public int getTotalNeutral() {
        return totalNeutral;
    }

    public void setTotalNeutral(int totalNeutral) {
        this.totalNeutral = totalNeutral;
    }

    public int getTotalNegative() {
        return totalNegative;
    }

    public void setTotalNegative(int totalNegative) {
        this.totalNegative = totalNegative;
    }

    public int getUniqueNegative() {
        return uniqueNegative;
    }

    public void setUniqueNegative(int uniqueNegative) {
        this.uniqueNegative = uniqueNegative;
    }

    public Date getLastLoggedIn() {
        return lastLoggedIn;
    }

    public void setLastLoggedIn(Date lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    public Date getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(Date dateJoined) {
        this.dateJoined = dateJoined;
    }

    public int getTwoMonthListingCount() {
        return twoMonthListingCount;
    }

    public void setTwoMonthListingCount(int twoMonthListingCount) {
        this.twoMonthListingCount = twoMonthListingCount;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The generated writer covers the inherited and declared fields in the same order CREATOR
        // reads them.
        PaperParcelFeedbackCount.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
