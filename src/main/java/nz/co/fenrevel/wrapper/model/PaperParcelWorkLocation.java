/*
 * Moves WorkLocation across a Parcel as two values: the region id as a plain int, then the
 * district id through the nullable Integer adapter. Both are read back in that order into the
 * two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings({
    "all"
})
final class PaperParcelWorkLocation {
  @NonNull
  static final Parcelable.Creator<WorkLocation> CREATOR = new Parcelable.Creator<WorkLocation>() {
    @Override
    public WorkLocation createFromParcel(android.os.Parcel in) {
      // regionId carries no null marker, so it takes exactly one int slot, matching the writeInt
      // below.
      int regionId = in.readInt();
      Integer districtId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      return new WorkLocation(
          regionId,
          districtId
      );
    }

    @Override
    public WorkLocation[] newArray(int size) {
      return new WorkLocation[size];
    }
  };

  static void writeToParcel(@NonNull WorkLocation value, @NonNull android.os.Parcel dest, int flags) {
    dest.writeInt(value.getRegionId());
    Utils.writeNullable(value.getDistrictId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
