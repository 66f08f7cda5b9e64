/*
 * Mutable pickup time window made of a display name and minimum and maximum Date bounds, parceled
 * through PaperParcelPickupTime.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public class PickupTime implements Parcelable {
    private String displayName;
    private Date maximumPickupTime;
    private Date minimumPickupTime;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this object. The
     * setters likewise keep the caller's instance.
     */
    public Date getMaximumPickupTime() {
        return maximumPickupTime;
    }

    public void setMaximumPickupTime(Date maximumPickupTime) {
        this.maximumPickupTime = maximumPickupTime;
    }

    public Date getMinimumPickupTime() {
        return minimumPickupTime;
    }

    public void setMinimumPickupTime(Date minimumPickupTime) {
        this.minimumPickupTime = minimumPickupTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parceling of all three fields is delegated to PaperParcelPickupTime.
     */
    public static final Creator<PickupTime> CREATOR = PaperParcelPickupTime.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPickupTime.writeToParcel(this, dest, flags);
    }
}
