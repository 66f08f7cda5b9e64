/*
 * Parcels a PackageDimension as its name followed by a nested DimensionScope. It rebuilds the
 * dimension by creating an empty instance and setting both fields. The scope is written inline
 * through DimensionScope.CREATOR, so its own layout sits inside this parcel right after the name.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPackageDimension {

    /**
     * Wraps DimensionScope.CREATOR so that the scope is read back by its own creator.
     */
    static final TypeAdapter<DimensionScope> DIMENSION_SCOPE_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(DimensionScope.CREATOR);

    static void writeToParcel(@NonNull PackageDimension value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        DIMENSION_SCOPE_PARCELABLE_ADAPTER.writeToParcel(value.getScope(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<PackageDimension> CREATOR = new Parcelable.Creator<PackageDimension>() {
        @Override
        public PackageDimension createFromParcel(android.os.Parcel in) {
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Must come after the name, mirroring the write order in writeToParcel.
            DimensionScope scope = DIMENSION_SCOPE_PARCELABLE_ADAPTER.readFromParcel(in);
            PackageDimension target = new PackageDimension();
            target.setName(name);
            target.setScope(scope);
            return target;
        }

        @Override
        public PackageDimension[] newArray(int size) {
            return new PackageDimension[size];
        }
    };
}
