/*
 * Moves a CarSellListingFeatures to and from an Android Parcel by handing each of its two parts to
 * a Parcelable adapter, loose features first and the bundle second. createFromParcel must read in
 * exactly the order writeToParcel writes, or the bundle would be read from the loose-feature
 * bytes. The adapters keep no per-call state and are shared as static fields by every call.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.ListingFeatureBundle;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
@SuppressWarnings("Convert2Diamond")
final class PaperParcelCarSellListingFeatures {

    /**
     * Bound to LooseFeatures' own creator; that class is final, so one creator fits every value.
     */
    static final TypeAdapter<LooseFeatures> LOOSE_FEATURES_PARCELABLE_ADAPTER =
            new ParcelableAdapter<LooseFeatures>(LooseFeatures.CREATOR);

    // No creator given: the bundle type has subclasses
    static final TypeAdapter<ListingFeatureBundle> LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<ListingFeatureBundle>(null);

    @NonNull
    static final Parcelable.Creator<CarSellListingFeatures> CREATOR = new Parcelable.Creator<CarSellListingFeatures>() {
        @Override
        public CarSellListingFeatures createFromParcel(Parcel source) {
            LooseFeatures lLooseFeatures = LOOSE_FEATURES_PARCELABLE_ADAPTER.readFromParcel(source);
            ListingFeatureBundle lListingFeatureBundle = LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER.readFromParcel(source);
            return new CarSellListingFeatures(
                    lLooseFeatures,
                    lListingFeatureBundle
            );
        }

        @Override
        public CarSellListingFeatures[] newArray(int size) {
            return new CarSellListingFeatures[size];
        }
    };

    static void writeToParcel(@NonNull CarSellListingFeatures value, @NonNull Parcel dest, int flags) {
        // Writes in the same order createFromParcel reads: loose features, then the bundle.
        LOOSE_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.looseFeatures, dest, flags);
        LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER.writeToParcel(value.featureBundle, dest, flags);
    }

}
