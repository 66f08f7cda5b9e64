/*
 * Moves a LooseFeatures to and from an Android Parcel field by field: three flags as ints, the
 * subtitle and background check through Parcelable adapters, then the last flag. createFromParcel
 * reads in the exact order writeToParcel writes. Inserting, removing or reordering a field means
 * changing both methods together, or later fields would be read from the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelLooseFeatures {

    /**
     * Both adapters are bound to the nested classes' own creators, which fit because those classes
     * are final.
     */
    static final TypeAdapter<CarSellSubtitle> CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<CarSellSubtitle>(CarSellSubtitle.CREATOR);

    static final TypeAdapter<BackgroundCheckRequest> BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER =
            new ParcelableAdapter<BackgroundCheckRequest>(BackgroundCheckRequest.CREATOR);

    @NonNull
    static final Parcelable.Creator<LooseFeatures> CREATOR = new Parcelable.Creator<LooseFeatures>() {
        @Override
        public LooseFeatures createFromParcel(Parcel source) {
            // Only the int 1 reads as true, matching the 1 or 0 that writeToParcel stores.
            boolean boldTitle = source.readInt() == 1;
            boolean feature = source.readInt() == 1;
            boolean highlight = source.readInt() == 1;
            CarSellSubtitle subtitle = CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER.readFromParcel(source);
            BackgroundCheckRequest backgroundCheck = BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER.readFromParcel(source);
            boolean superFeature = source.readInt() == 1;
            return new LooseFeatures(
                    boldTitle,
                    feature,
                    highlight,
                    subtitle,
                    backgroundCheck,
                    superFeature
            );
        }

        @Override
        public LooseFeatures[] newArray(int size) {
            return new LooseFeatures[size];
        }
    };

    static void writeToParcel(@NonNull LooseFeatures value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.boldTitle ? 1 : 0);
        dest.writeInt(value.feature ? 1 : 0);
        dest.writeInt(value.highlight ? 1 : 0);
        CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER.writeToParcel(value.subtitle, dest, flags);
        BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER.writeToParcel(value.backgroundCheck, dest, flags);
        // superFeature comes after the nested values rather than with the other flags, and the
        // read side mirrors that.
        dest.writeInt(value.superFeature ? 1 : 0);
    }

}
