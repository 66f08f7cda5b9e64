/*
 * Carries a shipping promotion threshold as an integer plus an enum for the kind of threshold, and
 * parcels itself through PaperParcelCurrentShippingPromotion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CurrentShippingPromotion implements Parcelable {
    public static final Parcelable.Creator<CurrentShippingPromotion> CREATOR = PaperParcelCurrentShippingPromotion.CREATOR;

    private int threshold;
    private ThresholdType thresholdType;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(ThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelCurrentShippingPromotion.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum ThresholdType {
        UNKNOWN(-1),
        PRICE(1),
        ITEM(2);

        /**
         * This numeric code is read only by fromInt; no getter exposes it outside the enum.
         */
        private final int intValue;

        ThresholdType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson calls this to turn a JSON integer into a constant. It scans values() for a
         * matching code and falls back to UNKNOWN, so 1 gives PRICE, 2 gives ITEM, and 0 or 3 give
         * UNKNOWN instead of failing.
         */
        @JsonCreator
        @NonNull
        public static ThresholdType fromInt(int value) {
            ThresholdType[] enums = values();
            for (ThresholdType anEnum : enums) {
                if (anEnum.intValue == value)
                    return anEnum;
            }
            return UNKNOWN;
        }
    }
}
