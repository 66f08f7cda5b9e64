package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated PaperParcel helper for CarSellDuration. Reading and writing must stay in step.
 */
@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelCarSellDuration {

    @NonNull
    static final Parcelable.Creator<CarSellDuration> CREATOR = new Parcelable.Creator<CarSellDuration>() {
        @Override
        public CarSellDuration createFromParcel(Parcel source) {
            // Nothing is read, so a plain base instance is returned whatever subclass was written.
            return new CarSellDuration();
        }

        @Override
        public CarSellDuration[] newArray(int size) {
            return new CarSellDuration[size];
        }
    };

    /**
     * Writes no bytes, which matches createFromParcel reading none.
     */
    static void writeToParcel(@NonNull CarSellDuration value, @NonNull Parcel dest, int flags) {
    }

}
