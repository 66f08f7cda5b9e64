/*
 * Parcels a PackageVolume as a unit string followed by minimum and maximum doubles. It rebuilds
 * the volume by setting those three fields on a new instance. The two doubles share a type, so a
 * reordering would not fail but would swap the minimum and maximum.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPackageVolume {

    static void writeToParcel(@NonNull PackageVolume value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnit(), dest, flags);
        dest.writeDouble(value.getMin());
        dest.writeDouble(value.getMax());
    }

    @NonNull
    static final Parcelable.Creator<PackageVolume> CREATOR = new Parcelable.Creator<PackageVolume>() {
        @Override
        public PackageVolume createFromParcel(android.os.Parcel in) {
            // The string read here is the unit and is passed to setUnit below.
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The minimum comes first, matching the write order.
            double min = in.readDouble();
            double max = in.readDouble();
            PackageVolume target = new PackageVolume();
            target.setUnit(name);
            target.setMin(min);
            target.setMax(max);
            return target;
        }

        @Override
        public PackageVolume[] newArray(int size) {
            return new PackageVolume[size];
        }
    };
}
