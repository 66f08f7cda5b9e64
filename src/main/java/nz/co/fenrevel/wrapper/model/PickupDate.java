/*
 * Mutable holder for one pickup day: a display label, the Date itself and the list of pickup times
 * on that day. It is parcelled through a separate codec class reached from CREATOR and
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;

/**
 * PickupDate as the API returns it; parcelled by PaperParcelPickupDate, which reads and writes these fields in its own order.
 */
@Instrumented
public class PickupDate implements Parcelable {
    public static final Parcelable.Creator<PickupDate> CREATOR = PaperParcelPickupDate.CREATOR;

    protected String displayName;
    protected Date date;
    protected List<PickupTime> pickupTimes;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    /**
     * Returns the stored Date itself, and the list getter below does the same with its list, so a
     * caller that changes either one also changes this object.
     */
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public List<PickupTime> getPickupTimes() { return pickupTimes; }
    public void setPickupTimes(List<PickupTime> pickupTimes) { this.pickupTimes = pickupTimes; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPickupDate.writeToParcel(this, dest, flags);
    }
}
