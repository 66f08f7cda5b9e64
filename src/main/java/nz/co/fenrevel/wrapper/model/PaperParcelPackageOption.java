/*
 * Parcels a PackageOption as a raw long id, two strings, an optional array of PackageDimension and
 * a nested PackageVolume. It then rebuilds the option with setters in the same order. The adapters
 * form a chain. The array adapter uses the dimension adapter for each element, and that adapter
 * uses PackageDimension.CREATOR. Each dimension therefore nests PaperParcelPackageDimension's
 * layout inside this one.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ArrayAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPackageOption {

    static final TypeAdapter<PackageDimension> PACKAGE_DIMENSION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(PackageDimension.CREATOR);
    static final TypeAdapter<PackageVolume> PACKAGE_VOLUME_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(PackageVolume.CREATOR);
    /**
     * Takes PackageDimension.class because Java cannot create a typed array from a generic
     * parameter. Each element is handled by the dimension adapter above.
     */
    static final TypeAdapter<PackageDimension[]> PACKAGE_DIMENSION_ARRAY_ADAPTER
            = new ArrayAdapter<>(PackageDimension.class, PACKAGE_DIMENSION_PARCELABLE_ADAPTER);


    static void writeToParcel(@NonNull PackageOption value, @NonNull Parcel dest, int flags) {
        // The id goes into a primitive long slot with no presence marker, so the read side uses
        // readLong at the same position.
        dest.writeLong(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayDescription(), dest, flags);
        // The array is optional, and the presence marker keeps a null array distinct from an empty
        // one on the round trip.
        Utils.writeNullable(value.getDimensions(), dest, flags, PACKAGE_DIMENSION_ARRAY_ADAPTER);
        PACKAGE_VOLUME_PARCELABLE_ADAPTER.writeToParcel(value.getVolume(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<PackageOption> CREATOR = new Parcelable.Creator<PackageOption>() {
        @Override
        public PackageOption createFromParcel(android.os.Parcel in) {
            long id = in.readLong();
            String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String displayDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The read position must match the write, between the description string and the
            // volume.
            PackageDimension[] dimensions = Utils.readNullable(in, PACKAGE_DIMENSION_ARRAY_ADAPTER);
            // The volume is last on both sides and follows the layout of PaperParcelPackageVolume.
            PackageVolume volume = PACKAGE_VOLUME_PARCELABLE_ADAPTER.readFromParcel(in);
            PackageOption target = new PackageOption();
            target.setId(id);
            target.setDisplayName(displayName);
            target.setDisplayDescription(displayDescription);
            target.setDimensions(dimensions);
            target.setVolume(volume);
            return target;
        }

        @Override
        public PackageOption[] newArray(int size) {
            return new PackageOption[size];
        }
    };
}
