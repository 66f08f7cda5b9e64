/*
 * Holds one review left on a listing: id, date, whether it is positive, the text, the reviewing
 * member and a response with its own date. Every field has a plain getter and setter, and
 * parcelling goes through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public class ListingReview implements Parcelable {

    public static final Parcelable.Creator<ListingReview> CREATOR = PaperParcelListingReview.CREATOR;

    /**
     * reviewId and positive are primitives that default to 0 and false; the other fields start
     * null until set.
     */
    private int reviewId;
    /**
     * Date fields are held by reference and returned as is, so changing a returned Date changes
     * this review.
     */
    private Date date;
    private boolean positive;
    private String reviewText;
    private Member member;
    private String response;
    private Date responseDate;

    public String getResponse() {
        return response;
    }

    public int getReviewId() {
        return reviewId;
    }

    public Date getDate() {
        return date;
    }

    public boolean isPositive() {
        return positive;
    }

    public String getReviewText() {
        return reviewText;
    }

    public Member getMember() {
        return member;
    }

    public Date getResponseDate() {
        return responseDate;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseDate(Date responseDate) {
        this.responseDate = responseDate;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        PaperParcelListingReview.writeToParcel(this, out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
