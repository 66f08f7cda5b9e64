/*
 * Pairs an int id with a description string, both stored without checks. The id reads 0 until set,
 * so a reason never filled in and one sent with id 0 look the same. Parcelling goes through
 * PaperParcelDisputeReason in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * DisputeReason as the API returns it; parcelled by PaperParcelDisputeReason, which reads and writes these fields in its own order.
 */
@Instrumented
public class DisputeReason implements Parcelable {
    public static final Parcelable.Creator<DisputeReason> CREATOR = PaperParcelDisputeReason.CREATOR;

    protected int id;
    protected String description;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDisputeReason.writeToParcel(this, dest, flags);
    }
}
