/*
 * Holds a validation error as a description and a status code; it stands alone and does not extend
 * RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PayNowValidationError as the API returns it; parcelled by PaperParcelPayNowValidationError, which reads and writes these fields in its own order.
 */
@Instrumented
public class PayNowValidationError implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild the object from a parcel, and it is the codec's
     * own creator.
     */
    public static final Parcelable.Creator<PayNowValidationError> CREATOR = PaperParcelPayNowValidationError.CREATOR;

    protected String description;
    /**
     * Defaults to 0 when absent, and the class gives no meaning to particular codes.
     */
    protected int statusCode;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPayNowValidationError.writeToParcel(this, dest, flags);
    }
}
