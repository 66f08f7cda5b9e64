/*
 * Moves a CarSellSubtitle to and from an Android Parcel as its one text string, read and written
 * through the library's string adapter. The result is built with the one-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelCarSellSubtitle {

    @NonNull
    static final Parcelable.Creator<CarSellSubtitle> CREATOR = new Parcelable.Creator<CarSellSubtitle>() {
        @Override
        public CarSellSubtitle createFromParcel(Parcel source) {
            String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new CarSellSubtitle(
                    text
            );
        }

        @Override
        public CarSellSubtitle[] newArray(int size) {
            return new CarSellSubtitle[size];
        }
    };

    static void writeToParcel(@NonNull CarSellSubtitle value, @NonNull Parcel dest, int flags) {
        // The single string is the whole parcel form, so createFromParcel reads exactly one value
        // back.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.text, dest, flags);
    }

}
