package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base type of a car sell listing duration. The concrete forms below are told apart by their
 * __type tag.
 */
@Instrumented
public class CarSellDuration implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<CarSellDuration> CREATOR = PaperParcelCarSellDuration.CREATOR;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CarSellDuration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper writes which form this is (a day count or an end time) and its field.
        PaperParcelCarSellDuration.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
