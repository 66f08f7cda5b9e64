/*
 * Pairs a complaint subject id with its description, extending RootModel. The object is made
 * Parcelable by delegating to the generated PaperParcelComplaintSubject.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * ComplaintSubject as the API returns it; parcelled by PaperParcelComplaintSubject, which reads and writes these fields in its own order.
 */
@Instrumented
public class ComplaintSubject extends RootModel implements Parcelable {
    /**
     * Android rebuilds the object through this public static field, which shares its generated
     * class with writeToParcel.
     */
    public static final Parcelable.Creator<ComplaintSubject> CREATOR = PaperParcelComplaintSubject.CREATOR;

    protected String subjectId;
    protected String description;

    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelComplaintSubject.writeToParcel(this, dest, flags);
    }
}
