/*
 * Models one feedback entry: who left it, its kind, text, any reply, and the purchase, listing and
 * seller ids it relates to. The nested Type enum turns the numeric kind into a constant through
 * fromInt, which Jackson calls when reading JSON. The whole object, including the nested Member,
 * is parcelled by the generated PaperParcelFeedbackItem class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FeedbackItem extends RootModel implements Parcelable {

    public static final Parcelable.Creator<FeedbackItem> CREATOR = PaperParcelFeedbackItem.CREATOR;

    /**
     * Each constant carries a fixed number; UNKNOWN is the fallback for numbers with no match, not
     * a value of its own in the input.
     */
    @Instrumented
    public enum Type {

        UNKNOWN(-1),
        NEGATIVE(0),
        POSITIVE(1),
        NEUTRAL(2),
        FENREVEL(3)
        ;

        private final int intValue;

        Type(int value) {
            intValue = value;
        }

        /**
         * Jackson calls this factory to turn a JSON number into a Type.
         */
        @JsonCreator
        @NonNull
        public static Type fromInt(int i) {
            // Linear scan over the five constants: fromInt(2) returns NEUTRAL, while fromInt(7) or
            // any other unmatched number returns UNKNOWN, so the result is never null.
            for (Type state : values()) {
                if (state.intValue == i) {
                    return state;
                }
            }
            return UNKNOWN;
        }

    }

    // Main attributes
    private String feedbackId;
    private String purchaseId;
    private String listingId;

    /**
     * Stays null until set; UNKNOWN only appears when the value came through fromInt.
     */
    private Type feedbackType;

    /**
     * The nested Member is written into the same parcel, so it must itself be parcelable for
     * writeToParcel to succeed.
     */
    private Member feedbackFrom;

    private Date dateEntered;

    private String text;
    private Date dateResponded;
    private String response;

    private boolean isSeller;
    private boolean hasReturnedFeedback;
    private String sellerId;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int maximumBidAmount;

    public FeedbackItem() {

    }

    /**
     * Accessor names drop the "is"/"has" prefix pattern of usual bean setters
     * (isSeller()/setIsSeller, hasReturnedFeedback()/setHasReturnedFeedback), so keep both sides
     * together when renaming.
     */
    public boolean isSeller() {
        return isSeller;
    }

    public void setIsSeller(boolean isSeller) {
        this.isSeller = isSeller;
    }

    public Date getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(Date dateEntered) {
        this.dateEntered = dateEntered;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public Date getDateResponded() {
        return dateResponded;
    }

    public void setDateResponded(Date dateResponded) {
        this.dateResponded = dateResponded;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean hasReturnedFeedback() {
        return hasReturnedFeedback;
    }

    public void setHasReturnedFeedback(boolean hasReturnedFeedback) {
        this.hasReturnedFeedback = hasReturnedFeedback;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public Type getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Type feedbackType) {
        this.feedbackType = feedbackType;
    }

    public Member getFeedbackFrom() {
        return feedbackFrom;
    }

    public void setFeedbackFrom(Member feedbackFrom) {
        this.feedbackFrom = feedbackFrom;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getMaximumBidAmount() {
        return maximumBidAmount;
    }

    public void setMaximumBidAmount(int maximumBidAmount) {
        this.maximumBidAmount = maximumBidAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackItem.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
