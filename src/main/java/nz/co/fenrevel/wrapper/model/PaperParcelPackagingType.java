/*
 * Parcels a PackagingType as a long id, a display name, two optional lists, a pickup-region flag
 * and a nested PackageVolume. The two lists hold package options and weight options. The object is
 * rebuilt through setters in the same order. Each PackageOption in the first list writes its own
 * dimensions and volume inline, so PaperParcelPackageOption's layout nests inside this one. Any
 * change to field order must be made in writeToParcel and createFromParcel together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPackagingType {

    static final TypeAdapter<PackageOption> PACKAGE_OPTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(PackageOption.CREATOR);
    static final TypeAdapter<WeightOption> WEIGHT_OPTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(WeightOption.CREATOR);
    static final TypeAdapter<PackageVolume> PACKAGE_VOLUME_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(PackageVolume.CREATOR);
    /**
     * Each list adapter passes every element to the matching Parcelable adapter declared above.
     */
    static final TypeAdapter<List<PackageOption>> PACKAGE_OPTION_LIST_ADAPTER
            = new ListAdapter<>(PACKAGE_OPTION_PARCELABLE_ADAPTER);
    static final TypeAdapter<List<WeightOption>> WEIGHT_OPTION_LIST_ADAPTER
            = new ListAdapter<>(WEIGHT_OPTION_PARCELABLE_ADAPTER);

    static void writeToParcel(@NonNull PackagingType value, @NonNull Parcel dest, int flags) {
        dest.writeLong(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
        // Both lists are optional, and the presence marker keeps a null list distinct from an
        // empty one.
        Utils.writeNullable(value.getOptions(), dest, flags, PACKAGE_OPTION_LIST_ADAPTER);
        Utils.writeNullable(value.getWeightOptions(), dest, flags, WEIGHT_OPTION_LIST_ADAPTER);
        // The flag is stored as int 1 or 0, and createFromParcel treats only 1 as true.
        dest.writeInt(value.isSpecifyPickupRegion() ? 1 : 0);
        PACKAGE_VOLUME_PARCELABLE_ADAPTER.writeToParcel(value.getVolume(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<PackagingType> CREATOR = new Parcelable.Creator<PackagingType>() {
        @Override
        public PackagingType createFromParcel(android.os.Parcel in) {
            long id = in.readLong();
            String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            List<PackageOption> options = Utils.readNullable(in, PACKAGE_OPTION_LIST_ADAPTER);
            List<WeightOption> weightOptions = Utils.readNullable(in, WEIGHT_OPTION_LIST_ADAPTER);
            boolean specifyPickupRegion = in.readInt() == 1;
            // The volume is last on both sides and uses the same PackageVolume layout as the
            // volume inside each PackageOption.
            PackageVolume volume = PACKAGE_VOLUME_PARCELABLE_ADAPTER.readFromParcel(in);
            PackagingType target = new PackagingType();
            target.setId(id);
            target.setDisplayName(displayName);
            target.setOptions(options);
            target.setWeightOptions(weightOptions);
            target.setSpecifyPickupRegion(specifyPickupRegion);
            target.setVolume(volume);
            return target;
        }

        @Override
        public PackagingType[] newArray(int size) {
            return new PackagingType[size];
        }
    };
}
