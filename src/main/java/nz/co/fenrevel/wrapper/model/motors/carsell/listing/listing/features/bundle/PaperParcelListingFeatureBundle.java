/*
 * Parcels a ListingFeatureBundle as zero bytes: writeToParcel writes nothing, and createFromParcel
 * reads nothing and returns a new base instance.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelListingFeatureBundle {

    @NonNull
    static final Parcelable.Creator<ListingFeatureBundle> CREATOR = new Parcelable.Creator<ListingFeatureBundle>() {
        @Override
        public ListingFeatureBundle createFromParcel(Parcel source) {
            // Even when a subclass was written through here, this builds the base class, since no
            // tag or field was stored to tell them apart.
            return new ListingFeatureBundle();
        }

        @Override
        public ListingFeatureBundle[] newArray(int size) {
            return new ListingFeatureBundle[size];
        }
    };

    static void writeToParcel(@NonNull ListingFeatureBundle value, @NonNull Parcel dest, int flags) {
    }

}
