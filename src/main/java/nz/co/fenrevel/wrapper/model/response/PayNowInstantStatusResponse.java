/*
 * Extends the Pay Now status response with a saved-card threshold and sends parceling in both
 * directions through PaperParcelPayNowInstantStatusResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Status response for Pay Now / Instant
 */
@Instrumented
public class PayNowInstantStatusResponse extends PayNowStatusResponse {

    /**
     * Shadows the parent's CREATOR so that reading a parcel of this class gives back this subtype
     * and not the parent.
     */
    public static final Parcelable.Creator<PayNowInstantStatusResponse> CREATOR = PaperParcelPayNowInstantStatusResponse.CREATOR;

    /**
     * Package-private with no setter here, so only code in this package can assign it; until then
     * it stays 0.
     */
    int savedCardThreshold;

    public int getSavedCardThreshold() {
        return savedCardThreshold;
    }

    @NonNull
    @Override
    public String toString() {
        return "canSaveCard='" + canSaveCard() + "', " +
                "savedCardThreshold='" + getSavedCardThreshold() + "', " +
                "existingCardType='" + getExistingCardType() + "', " +
                "existingCardLastFourDigits='" + getExistingCardLastFourDigits() + "', " +
                "deliveryAddresses='" + getDeliveryAddresses() + "', ";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPayNowInstantStatusResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
