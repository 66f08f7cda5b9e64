/*
 * Pairs a photo URL string with an Action object; both are reference fields that stay null until
 * set. The getters and setters do nothing else, and parcelling in both directions goes through
 * PaperParcelEventPhoto via CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * EventPhoto as the API returns it; parcelled by PaperParcelEventPhoto, which reads and writes these fields in its own order.
 */
@Instrumented
public class EventPhoto implements Parcelable {
    public static final Parcelable.Creator<EventPhoto> CREATOR = PaperParcelEventPhoto.CREATOR;

    /**
     * Stored as a raw string; no parsing or format check happens here.
     */
    protected String photoUrl;
    protected Action action;

    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
    public Action getAction() { return action; }
    public void setAction(Action action) { this.action = action; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelEventPhoto.writeToParcel(this, dest, flags);
    }
}
