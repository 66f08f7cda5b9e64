/*
 * Wraps a dispute status that Jackson builds from an integer code, with any unrecognised code
 * falling back to UNKNOWN. It is parcelable through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class BuyerDispute implements Parcelable {

    @Instrumented
    public enum DisputeStatus {
        UNKNOWN(-1),
        RAISED(1);

        private final int intValue;

        DisputeStatus(int intValue) {
            this.intValue = intValue;
        }

        /**
         * JsonCreator lets Jackson turn a numeric JSON value into a constant through this factory.
         */
        @JsonCreator
        @NonNull
        public static DisputeStatus fromInt(int intValue) {
            // This is a linear scan over the constants. For example, 1 gives RAISED, -1 matches
            // UNKNOWN directly, and 7 falls through to UNKNOWN, so the method never returns null.
            for (DisputeStatus status : DisputeStatus.values()) {
                if (status.intValue == intValue) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * toString calls name() on this field, so a null status makes toString throw.
     */
    @NonNull
    private DisputeStatus disputeStatus;

    @NonNull
    public DisputeStatus getDisputeStatus() {
        return disputeStatus;
    }

    public void setDisputeStatus(@NonNull DisputeStatus disputeStatus) {
        this.disputeStatus = disputeStatus;
    }

    @Override
    @NonNull
    public String toString() {
        return ""
                + "disputeStatus='" + disputeStatus.name() + '\''
                ;
    }

    public static final Creator<BuyerDispute> CREATOR = PaperParcelBuyerDispute.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBuyerDispute.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
