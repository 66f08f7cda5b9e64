package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

/**
 * ViewingTrackerBookingsResponse as the API returns it; parcelled by PaperParcelViewingTrackerBookingsResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class ViewingTrackerBookingsResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<ViewingTrackerBookingsResponse> CREATOR = PaperParcelViewingTrackerBookingsResponse.CREATOR;

    protected List<ViewingTrackerBooking> bookings;

    public List<ViewingTrackerBooking> getBookings() { return bookings; }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelViewingTrackerBookingsResponse.writeToParcel(this, dest, flags);
    }
}
