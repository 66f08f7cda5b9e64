/*
 * Holds a buyer promotion's threshold, whether that threshold counts price or items, whether the
 * buyer has qualified and the message to show. The nested ThresholdType turns the API's integer
 * code into an enum constant through fromInt.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import androidx.annotation.NonNull;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * BuyerPromotionResponse as the API returns it; parcelled by PaperParcelBuyerPromotionResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class BuyerPromotionResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<BuyerPromotionResponse> CREATOR = PaperParcelBuyerPromotionResponse.CREATOR;

    /**
     * Read together with thresholdType, which says whether this int is an amount or an item count.
     */
    protected int threshold;
    protected BuyerPromotionResponse.ThresholdType thresholdType;
    protected boolean hasQualified;
    protected String qualificationMessage;

    public int getThreshold() { return threshold; }
    public void setThreshold(int threshold) { this.threshold = threshold; }
    public BuyerPromotionResponse.ThresholdType getThresholdType() { return thresholdType; }
    public void setThresholdType(BuyerPromotionResponse.ThresholdType thresholdType) { this.thresholdType = thresholdType; }
    public boolean isHasQualified() { return hasQualified; }
    public void setHasQualified(boolean hasQualified) { this.hasQualified = hasQualified; }
    public String getQualificationMessage() { return qualificationMessage; }
    public void setQualificationMessage(String qualificationMessage) { this.qualificationMessage = qualificationMessage; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBuyerPromotionResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Whether the threshold is a price amount or an item count; codes with no match give UNKNOWN.
     */
    @Instrumented
    public enum ThresholdType {
        UNKNOWN(-1),
        PRICE(1),
        ITEM(2);

        /**
         * The integer code the API uses for this constant, kept apart from the ordinal so that
         * reordering the constants does not change decoding.
         */
        private final int intValue;

        ThresholdType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson calls this to build the enum from a JSON integer; it scans values() linearly and
         * returns the first match, so 2 gives ITEM, while 0 or 7 gives UNKNOWN rather than null or
         * an exception.
         */
        @JsonCreator
        @NonNull
        public static ThresholdType fromInt(int value) {
            for (ThresholdType type : values()) {
                if (type.intValue == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
