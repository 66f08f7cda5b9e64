/*
 * Adds a purchase id to a Pay Now response and routes its parceling through
 * PaperParcelPayNowInstantResponse, both for writing and, through CREATOR, for reading back.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Response object for a Pay Now / Instant publish response
 */
@Instrumented
public class PayNowInstantResponse extends PayNowResponse {

    /**
     * Redeclared because Android looks up a field named CREATOR on the concrete class; without it
     * the inherited field would rebuild a plain PayNowResponse.
     */
    public static final Parcelable.Creator<PayNowInstantResponse> CREATOR = PaperParcelPayNowInstantResponse.CREATOR;

    private String purchaseId;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @NonNull
    @Override
    public String toString() {
        return "success='" + isSuccess() + "', " +
                "statusCode='" + getStatusCode() + "', " +
                "description='" + getDescription() + "', " +
                "validationErrors='" + getValidationErrors() + "', " +
                "purchaseId='" + getPurchaseId() + "', " +
                "listing='" + getListing() + "'";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Overrides the parent's write so the layout written matches the one this class's CREATOR
        // reads, not the one PayNowResponse uses.
        PaperParcelPayNowInstantResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
