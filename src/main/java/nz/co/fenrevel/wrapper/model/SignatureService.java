/*
 * Has the same two fields as PickupRegion, a long id and a display name, but is a separate type.
 * Parcel reads and writes go to PaperParcelSignatureService through CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * SignatureService as the API returns it; parcelled by PaperParcelSignatureService, which reads and writes these fields in its own order.
 */
@Instrumented
public class SignatureService implements Parcelable {
    public static final Parcelable.Creator<SignatureService> CREATOR = PaperParcelSignatureService.CREATOR;

    /**
     * A long, so unset reads 0L; no value is reserved to mean no id.
     */
    protected long id;
    protected String displayName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSignatureService.writeToParcel(this, dest, flags);
    }
}
