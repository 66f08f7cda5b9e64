/*
 * A parcelable action made of a Type code plus the fields that type may need: listing, purchase,
 * question, favourite and buyer IDs, a category, a search string and search API, and an alternate
 * URL. Lombok generates getters and setters for every field, but skips getBuyerId and setBuyerId
 * because they are written out by hand. Parceling is delegated to PaperParcelAction, and the
 * nested Type enum maps integer codes from JSON to constants, falling back to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import nz.co.fenrevel.wrapper.util.SearchType;

/**
 * Trade Me action
 */
@Getter
@Setter
@Instrumented
public class Action implements Parcelable {

    /**
     * Reading from a Parcel uses the PaperParcel creator, and writeToParcel uses the matching
     * writer, so the two sides must stay in step.
     */
    public static final Creator<Action> CREATOR = PaperParcelAction.CREATOR;

    private String alternateUrl;
    private int categoryId;
    private String display;
    private String listingId;
    private List<String> listingIds;
    private String favouriteId;
    private int purchaseId;
    private int questionId;
    private String searchString;
    private SearchType searchApi;
    private String buyerId;

    /**
     * The action type
     *
     */
    private Type type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAction.writeToParcel(this, dest, flags);
    }

    @Override
	@NonNull
    public String toString() {
        // listingIds and favouriteId are left out of this text.
        return "Action{" +
                "type=" + type +
                ", alternateUrl='" + alternateUrl + '\'' +
                ", categoryId=" + categoryId +
                ", display='" + display + '\'' +
                ", listingId=" + listingId +
                ", purchaseId="+ purchaseId +
                ", questionId=" + questionId +
                ", searchApi=" + searchApi +
                ", searchString='" + searchString + '\'' +
                ", buyerId='" + buyerId + '\'' +
                '}';
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    @Instrumented
    public enum Type {
        UNKNOWN(-1),
        VIEW_LISTING(1),
        PLACE_BID(2),
        BUY_NOW(3),
        CREDIT_ACCOUNT(4),
        SEARCH(5),
        VIEW_QUESTIONS(6),
        ACCEPT_OFFER(7),
        DECLINE_OFFER(8),
        ADD_TO_WATCHLIST(9),
        PAY_NOW(10),
        VIEW_PURCHASE_SUMMARY(11),
        REQUEST_FIXED_PRICE_OFFER(12),
        REQUEST_RELIST(13),
        BOOK_COURIER(14),
        VIEW_SHOPPING_CART(15),
        NAVIGATE_TO_URL(16),
        RATE_AND_REVIEW(17),
        SEND_FEEDBACK(18),
        EDIT_LISTING_DRAFT(19),
        VIEW_LISTING_DRAFTS(20),
        ENABLE_PUSH_NOTIFICATIONS(21),
        MAKE_FIXED_PRICE_OFFER(22),
        RELIST(23),
        SELL(24),
        /**
         * Codes are not contiguous: 25 and 26 have no constant, so they map to UNKNOWN.
         */
        VIEW_OFFERS(27),
        VIEW_OFFER_EXCHANGE_SELLER(28),
        VIEW_OFFER_EXCHANGE_BUYER(29);

        private final int intValue;

        Type(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        @NonNull
        public static Type fromInt(int value) {
            // Scans every constant in order; a code with no match, such as 0 or 25, yields
            // UNKNOWN, so this never returns null.
            for (Type type : Type.values()) {
                if (type.intValue == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
