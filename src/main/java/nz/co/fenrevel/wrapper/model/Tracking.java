/*
 * Mutable bean describing a shipment's tracking state: a status code plus three free-text strings,
 * parceled through PaperParcelTracking. No constructor is declared, so the implicit one leaves
 * every field null until a setter runs.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class Tracking implements Parcelable {
    public static final Creator<Tracking> CREATOR = PaperParcelTracking.CREATOR;

    /**
     * A null status is distinct from TrackingStatus.UNKNOWN, and nothing in this class substitutes
     * one for the other.
     */
    private TrackingStatus status;
    /**
     * Kept as raw text; this class does no date parsing or format checking.
     */
    private String statusEventOccured;
    private String statusEventChecked;
    private String furtherInformation;

    public TrackingStatus getStatus() {
        return status;
    }

    public void setStatus(TrackingStatus status) {
        this.status = status;
    }

    public String getStatusEventOccured() {
        return statusEventOccured;
    }

    public void setStatusEventOccured(String statusEventOccured) {
        this.statusEventOccured = statusEventOccured;
    }

    public String getStatusEventChecked() {
        return statusEventChecked;
    }

    public void setStatusEventChecked(String statusEventChecked) {
        this.statusEventChecked = statusEventChecked;
    }

    public String getFurtherInformation() {
        return furtherInformation;
    }

    public void setFurtherInformation(String furtherInformation) {
        this.furtherInformation = furtherInformation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {PaperParcelTracking.writeToParcel(this, dest, flags);}
}
