/*
 * Wraps the list of viewing times the API offers, readable through a single getter, and inherits
 * from RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

/**
 * AvailableViewingTimesResponse as the API returns it; parcelled by PaperParcelAvailableViewingTimesResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class AvailableViewingTimesResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<AvailableViewingTimesResponse> CREATOR = PaperParcelAvailableViewingTimesResponse.CREATOR;

    protected List<ViewingTrackerViewingTime> availableViewingTimes;

    /**
     * No setter is declared, so code outside this package and its subclasses can read the list but
     * not replace it; the getter returns the stored list itself, not a copy, and returns null if
     * it was never set.
     */
    public List<ViewingTrackerViewingTime> getAvailableViewingTimes() { return availableViewingTimes; }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAvailableViewingTimesResponse.writeToParcel(this, dest, flags);
    }
}
