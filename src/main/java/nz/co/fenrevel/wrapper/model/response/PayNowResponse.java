/*
 * Carries the result of a Pay Now publish call as an int status code, a list of validation errors
 * and a listing, on top of success and description inherited from its parent. Writing and reading
 * a Parcel are both handed to PaperParcelPayNowResponse, whose write method and CREATOR must agree
 * on field order. PayNowInstantResponse replaces both to use its own layout.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;

/**
 * Response object for a Pay Now / Instant publish response
 */
@Instrumented
public class PayNowResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<PayNowResponse> CREATOR = PaperParcelPayNowResponse.CREATOR;

    private int statusCode;
    private List<PayNowValidationError> validationErrors;
    private Listing listing;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<PayNowValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<PayNowValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public Listing getListing() {
        return listing;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    @Override
    public String toString() {
        // Built from the getters, so a subclass that overrides a getter also changes this output.
        return "success='" + isSuccess() + "', " +
                "statusCode='" + getStatusCode() + "', " +
                "description='" + getDescription() + "', " +
                "validationErrors='" + getValidationErrors() + "', " +
                "listing='" + getListing() + "'";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPayNowResponse.writeToParcel(this, dest, flags);
    }

    /**
     * 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
