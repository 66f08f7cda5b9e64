package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Common base type for AuctionOptions and ClassifiedOptions. It declares no fields and delegates
 * parcelling, of the subtype's fields too, to PaperParcelAuctionOrClassified.
 */
@Instrumented
public class AuctionOrClassified implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAuctionOrClassified.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuctionOrClassified;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Unparcelling through this creator gives back the form that was written, auction or
     * classified, with its fields.
     */
    public static final Parcelable.Creator<AuctionOrClassified> CREATOR = PaperParcelAuctionOrClassified.CREATOR;
}
