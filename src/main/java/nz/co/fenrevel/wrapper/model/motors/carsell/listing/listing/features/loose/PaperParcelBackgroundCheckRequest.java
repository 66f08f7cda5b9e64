/*
 * Moves a BackgroundCheckRequest to and from an Android Parcel as the plate string followed by the
 * two flags, each stored as an int. createFromParcel reads in the same order writeToParcel writes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelBackgroundCheckRequest {

    @NonNull
    static final Parcelable.Creator<BackgroundCheckRequest> CREATOR = new Parcelable.Creator<BackgroundCheckRequest>() {
        @Override
        public BackgroundCheckRequest createFromParcel(Parcel source) {
            String numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only the int 1 reads back as true; 0, or any other value, reads as false.
            boolean hidden = source.readInt() == 1;
            boolean forceUpdate = source.readInt() == 1;
            return new BackgroundCheckRequest(
                    numberPlate,
                    hidden,
                    forceUpdate
            );
        }

        @Override
        public BackgroundCheckRequest[] newArray(int size) {
            return new BackgroundCheckRequest[size];
        }
    };

    static void writeToParcel(@NonNull BackgroundCheckRequest value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
        // Flags go out as 1 or 0, matching the == 1 test on read.
        dest.writeInt(value.hidden ? 1 : 0);
        dest.writeInt(value.forceUpdate ? 1 : 0);
    }

}
