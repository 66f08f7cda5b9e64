/*
 * Mutable member record holding identity, dates, location, status flags and feedback counts,
 * sortable by nickname and parcelled through PaperParcelMember. Fields are protected, so
 * subclasses in the package can set them directly as well as through the setters. The feedback
 * percentage is derived on each call from the unique positive and negative counts, not from
 * feedbackCount. Ordering depends only on nickname, while the text form shows just id and
 * nickname.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.util.NumberExtensions;

@Instrumented
public class Member implements Comparable<Member>, Parcelable {
    protected String memberId;
    protected String nickname;
    protected Date dateAddressVerified;
    protected Date dateJoined;
    protected int uniqueNegative;
    protected int uniquePositive;
    protected int feedbackCount;
    protected boolean isAddressVerified;
    protected boolean isAuthenticated;
    protected boolean isInTrade;
    protected boolean isTopSeller;
    protected boolean isDealer;
    protected boolean importChargesMayApply;
    protected boolean isBlackListed;
    protected String suburb;
    protected String region;
    protected String favouriteId;
    protected SimpleMemberProfile profile;
    protected String email;

    /**
     * Produces text like id='42', nickname='kiwi'. A null id or nickname is printed as null, and
     * every other field, email included, is left out.
     */
    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("id='").append(memberId).append("', ");
        builder.append("nickname='").append(nickname).append("'");
        return builder.toString();
    }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String id) {
        memberId = id;
    }

    public void setDateAddressVerified(Date dateAddressVerified) {
        this.dateAddressVerified = dateAddressVerified;
    }

    public Date getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(Date dateJoined) {
        this.dateJoined = dateJoined;
    }

    public int getUniqueNegative() {
        return uniqueNegative;
    }

    public void setUniqueNegative(int uniqueNegative) {
        this.uniqueNegative = uniqueNegative;
    }

    public int getUniquePositive() {
        return uniquePositive;
    }

    public void setUniquePositive(int uniquePositive) {
        this.uniquePositive = uniquePositive;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    public void setIsAddressVerified(boolean isAddressVerified) {
        this.isAddressVerified = isAddressVerified;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public boolean isInTrade() {
        return isInTrade;
    }

    public void setIsInTrade(boolean isInTrade) {
        this.isInTrade = isInTrade;
    }

    public boolean isTopSeller() {
        return isTopSeller;
    }

    public void setIsTopSeller(boolean isTopSeller) {
        this.isTopSeller = isTopSeller;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Returns positives as a share of all unique feedback, times 100, passed through
     * NumberExtensions.formatToTwoDecimalPlaces. For example, 9 positive and 1 negative give
     * 9/10*100 = 90.0. The early return avoids dividing by zero when both counts are zero, and it
     * also yields 0 when there are only negatives.
     */
    public double getMemberFeedbackPercentage() {
        if (getUniquePositive() == 0)
            return 0;

        // The cast to double comes before the division, so the ratio is not cut to 0 by integer
        // division.
        double feedbackPercent = (double) getUniquePositive() / (getUniquePositive() + getUniqueNegative()) * 100.0;

        return NumberExtensions.formatToTwoDecimalPlaces(feedbackPercent);
    }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    /**
     * Sorts by nickname with String.compareTo, which is case-sensitive, so "Zed" sorts before
     * "amy". A null nickname on either side throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Member member) {
        return getNickname().compareTo(member.getNickname());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMember.writeToParcel(this, dest, flags);
    }

    /**
     * The runtime finds this field by name. Reading is delegated to the same PaperParcelMember
     * class that writeToParcel uses, so both directions stay in one place.
     */
    public static final Creator<Member> CREATOR = PaperParcelMember.CREATOR;
}
