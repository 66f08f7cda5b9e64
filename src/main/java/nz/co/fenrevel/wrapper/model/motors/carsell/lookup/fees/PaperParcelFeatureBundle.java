/*
 * Turns a FeatureBundle into a flat run of Parcel values and back, reading its package-visible
 * fields directly. writeToParcel writes eleven slots in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order before calling the
 * eleven-argument constructor, so the two sequences together are the format. The static adapters
 * are built once and used by both directions. Strings go through the library string adapter, enum
 * lists go through a list adapter that wraps the enum adapter, and nested objects are rebuilt
 * through their own CREATORs.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFeatureBundle {

    static final TypeAdapter<PrimitiveFeature> PRIMITIVE_FEATURE_ENUM_ADAPTER =
            new EnumAdapter<PrimitiveFeature>(PrimitiveFeature.class);
    /**
     * Each list element is read and written by the enum adapter above. The two list fields,
     * includedFeatures and availableLooseFeatures, share this one adapter instance.
     */
    static final TypeAdapter<List<PrimitiveFeature>> PRIMITIVE_FEATURE_LIST_ADAPTER =
            new ListAdapter<PrimitiveFeature>(Utils.<PrimitiveFeature>nullSafeClone(PRIMITIVE_FEATURE_ENUM_ADAPTER));
    /**
     * Rebuilds nested fees through BundleFees.CREATOR, so BundleFees must write itself in the
     * layout that CREATOR expects.
     */
    static final TypeAdapter<BundleFees> BUNDLE_FEES_PARCELABLE_ADAPTER =
            new ParcelableAdapter<BundleFees>(BundleFees.CREATOR);
    static final TypeAdapter<LooseFeatures> LOOSE_FEATURES_PARCELABLE_ADAPTER =
            new ParcelableAdapter<LooseFeatures>(LooseFeatures.CREATOR);

    @NonNull
    static final Parcelable.Creator<FeatureBundle> CREATOR = new Parcelable.Creator<FeatureBundle>() {
        @Override
        public FeatureBundle createFromParcel(Parcel source) {
            // Reads must follow writeToParcel slot for slot, because the parcel stores no field
            // names. A read in the wrong place shifts every later value and gives wrong data
            // rather than a clear error.
            int id = source.readInt();
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int maxNumberOfPhotos = source.readInt();
            // readNullable here is paired with writeNullable in the same slot of writeToParcel,
            // and the two calls must move together if the field is reordered.
            List<PrimitiveFeature> includedFeatures = Utils.readNullable(source, PRIMITIVE_FEATURE_LIST_ADAPTER);
            BundleFees fees = BUNDLE_FEES_PARCELABLE_ADAPTER.readFromParcel(source);
            String highlights = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only a stored 1 becomes true; any other int, such as 0 or 2, becomes false.
            boolean recommended = source.readInt() == 1;
            List<PrimitiveFeature> availableLooseFeatures = Utils.readNullable(source, PRIMITIVE_FEATURE_LIST_ADAPTER);
            LooseFeatures template = LOOSE_FEATURES_PARCELABLE_ADAPTER.readFromParcel(source);
            int durationInDays = source.readInt();
            return new FeatureBundle(
                    id,
                    name,
                    maxNumberOfPhotos,
                    includedFeatures,
                    fees,
                    highlights,
                    description,
                    recommended,
                    availableLooseFeatures,
                    template,
                    durationInDays
            );
        }

        @Override
        public FeatureBundle[] newArray(int size) {
            // Android uses this to size typed arrays, and every element starts as null.
            return new FeatureBundle[size];
        }
    };

    static void writeToParcel(@NonNull FeatureBundle value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.id);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, dest, flags);
        dest.writeInt(value.maxNumberOfPhotos);
        Utils.writeNullable(value.includedFeatures, dest, flags, PRIMITIVE_FEATURE_LIST_ADAPTER);
        BUNDLE_FEES_PARCELABLE_ADAPTER.writeToParcel(value.fees, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.highlights, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.description, dest, flags);
        // A boolean is stored as the int 1 or 0, to match the == 1 check on the read side.
        dest.writeInt(value.recommended ? 1 : 0);
        Utils.writeNullable(value.availableLooseFeatures, dest, flags, PRIMITIVE_FEATURE_LIST_ADAPTER);
        LOOSE_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.template, dest, flags);
        // This is the last slot written, so a new field added after it must also be read after
        // durationInDays in createFromParcel.
        dest.writeInt(value.durationInDays);
    }
}
