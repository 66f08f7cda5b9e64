/*
 * Holds a status string with a success flag and description, and inherits from RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * StatusResponse as the API returns it; parcelled by PaperParcelStatusResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class StatusResponse extends RootModel implements Parcelable {
    /**
     * Android rebuilds the object through this static CREATOR, which is the codec's own, so
     * reading and writing share one codec.
     */
    public static final Parcelable.Creator<StatusResponse> CREATOR = PaperParcelStatusResponse.CREATOR;

    /**
     * A free string with no set of values checked here, null when absent.
     */
    protected String status;
    /**
     * Defaults to false when absent, independent of whatever status holds.
     */
    protected boolean success;
    protected String description;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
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
        PaperParcelStatusResponse.writeToParcel(this, dest, flags);
    }
}
