/*
 * Holds the result of creating a viewing booking or enquiry: a success flag, a description and a
 * list of validation errors. It inherits from RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerValidationError;

/**
 * CreateViewingTrackerBookingOrEnquiryResponse as the API returns it; parcelled by PaperParcelCreateViewingTrackerBookingOrEnquiryResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class CreateViewingTrackerBookingOrEnquiryResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse> CREATOR = PaperParcelCreateViewingTrackerBookingOrEnquiryResponse.CREATOR;

    /**
     * Protected with no accessor here, so this package and subclasses reach it, including the
     * same-package codec class.
     */
    protected List<ViewingTrackerValidationError> validationErrors;
    /**
     * Defaults to false, so a response without the flag reads as unsuccessful.
     */
    protected boolean success;
    protected String description;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCreateViewingTrackerBookingOrEnquiryResponse.writeToParcel(this, dest, flags);
    }
}
