/*
 * Parcels a JobLocation as two optional Integer ids, region and district, followed by a country
 * code string. CREATOR reads them back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelJobLocation {
  @NonNull
  static final Parcelable.Creator<JobLocation> CREATOR = new Parcelable.Creator<JobLocation>() {
    @Override
    public JobLocation createFromParcel(@NonNull Parcel source) {
      // The boxed ids may be null, so writeNullable wraps each with a presence marker and this
      // line unwraps it. For example, a location with a district but no region reads back with a
      // null regionId and the district id set.
      Integer regionId = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer districtId = Utils.readNullable(source, INTEGER_ADAPTER);
      String countryCode = STRING_ADAPTER.readFromParcel(source);
      JobLocation value = new JobLocation(regionId, districtId, countryCode);
      return value;
    }

    @Override
    public JobLocation[] newArray(int size) {
      return new JobLocation[size];
    }
  };

  static void writeToParcel(@NonNull JobLocation value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getRegionId(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getDistrictId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCountryCode(), dest, flags);
  }
}
