/*
 * Describes one cart entry: its ids, the Listing, the chosen quantity and shipping, included
 * taxes, the line total, whether it can be bought, and an error type and level. The two nested
 * enums turn integer codes into constants through fromInt, which Jackson calls as the @JsonCreator
 * when it reads JSON. A code with no match becomes UNKNOWN instead of failing. Parceling goes
 * through the PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.TaxInfo;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartItemResponse extends RootModel implements Parcelable {

    public static final Creator<ShoppingCartItemResponse> CREATOR
            = PaperParcelShoppingCartItemResponse.CREATOR;

    public ShoppingCartItemResponse() {
    }

    /**
     * These fields are package-private and have no accessors here, so only code in this package
     * can read or set them directly.
     */
    int cartItemId;
    int purchaseId;
    Listing listing;
    int quantitySelected;
    float shippingPriceSelected;
    String shippingDetailsSelected;
    List<TaxInfo> taxesIncluded;
    float totalPriceTimesQuantityWanted;
    boolean canPurchaseItem;
    ErrorType errorType;
    ErrorLevel errorLevel;

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum ErrorType {
        UNKNOWN(-1),
        NONE(0),
        QUANTITY_UNAVAILABLE(1),
        PRICE_CHANGE_UP(2),
        PRICE_CHANGE_DOWN(3),
        NO_SHIPPING_OPTION_SELECTED(4);

        /**
         * Each constant's code must be distinct; if two matched, fromInt would return the one
         * declared first.
         */
        private final int intValue;

        ErrorType(final int i) {
            intValue = i;
        }

        /**
         * Scans every constant for a matching code. For example, 2 gives PRICE_CHANGE_UP, while 7
         * matches nothing and falls through to UNKNOWN, so the result is never null.
         */
        @JsonCreator
        @NonNull
        public static ErrorType fromInt(int value) {
            for (ErrorType type : values()) {
                if (type.intValue == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @Instrumented
    public enum ErrorLevel {
        UNKNOWN(-1),
        NO_ERROR_LEVEL(0),
        EXCEPTION_LEVEL(1),
        WARNING_LEVEL(2);

        private final int intValue;

        ErrorLevel(final int i) {
            intValue = i;
        }

        /**
         * Uses the same lookup as ErrorType.fromInt: 1 gives EXCEPTION_LEVEL, and any code outside
         * -1 to 2 gives UNKNOWN.
         */
        @JsonCreator
        @NonNull
        public static ErrorLevel fromInt(int value) {
            for (ErrorLevel level : values()) {
                if (level.intValue == value) {
                    return level;
                }
            }
            return UNKNOWN;
        }
    }
}
