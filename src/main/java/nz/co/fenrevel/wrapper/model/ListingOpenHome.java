/*
 * Holds one open-home time window of a listing and parcels it through PaperParcelListingOpenHome.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * ListingOpenHome as the API returns it; parcelled by PaperParcelListingOpenHome, which reads and writes these fields in its own order.
 */
@Instrumented
public class ListingOpenHome implements Parcelable {
    public static final Parcelable.Creator<ListingOpenHome> CREATOR = PaperParcelListingOpenHome.CREATOR;

    protected Date start;
    /**
     * Nothing here checks that end falls after start, and either one may be null.
     */
    protected Date end;

    public Date getStart() { return start; }
    /**
     * The Date is stored by reference, so a caller that later mutates it also changes this open
     * home.
     */
    public void setStart(Date start) { this.start = start; }
    public Date getEnd() { return end; }
    public void setEnd(Date end) { this.end = end; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelListingOpenHome.writeToParcel(this, dest, flags);
    }
}
