/*
 * Holds just a description and a status code, with plain accessors and no RootModel parent.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ShippingGenericResponse as the API returns it; parcelled by PaperParcelShippingGenericResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class ShippingGenericResponse implements Parcelable {
    public static final Parcelable.Creator<ShippingGenericResponse> CREATOR = PaperParcelShippingGenericResponse.CREATOR;

    protected String description;
    /**
     * Defaults to 0 when absent; the class gives no meaning to any code.
     */
    protected int statusCode;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    /**
     * Zero means the parcel sets no content flags, such as the file descriptor flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelShippingGenericResponse.writeToParcel(this, dest, flags);
    }
}
