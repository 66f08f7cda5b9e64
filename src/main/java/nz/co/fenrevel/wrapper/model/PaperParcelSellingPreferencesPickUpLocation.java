/*
 * Writes and reads a SellingPreferencesPickUpLocation as three id and name pairs, suburb then
 * district then region, each an int followed by a string. createFromParcel reads them in the order
 * writeToParcel writes them and passes them straight to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSellingPreferencesPickUpLocation {

  @NonNull
  static final Parcelable.Creator<SellingPreferencesPickUpLocation> CREATOR = new Parcelable.Creator<SellingPreferencesPickUpLocation>() {
    @Override
    public SellingPreferencesPickUpLocation createFromParcel(Parcel parcel) {
      // Ids are plain ints, while names go through STRING_ADAPTER. Swapping an int read with a
      // string read would misalign every later value.
      int suburbId = parcel.readInt();
      TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
      String suburbName = nillableStringAdapter.readFromParcel(parcel);
      int districtId = parcel.readInt();
      String districtName = nillableStringAdapter.readFromParcel(parcel);
      int regionId = parcel.readInt();
      String regionName = nillableStringAdapter.readFromParcel(parcel);

      // Argument order must match the constructor's parameter order. The three ints, or the three
      // strings, could be shuffled among themselves with no compile error.
      return new SellingPreferencesPickUpLocation(suburbId, suburbName, districtId, districtName, regionId, regionName);
    }

    @Override
    public SellingPreferencesPickUpLocation[] newArray(int size) {
      return new SellingPreferencesPickUpLocation[size];
    }
  };

  /**
   * Writes the same int, string pattern three times, in the order createFromParcel reads it.
   */
  static void writeToParcel(@NonNull SellingPreferencesPickUpLocation value, @NonNull Parcel parcel,
      int flags) {
    parcel.writeInt(value.getSuburbId());
    TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
    nillableStringAdapter.writeToParcel(value.getSuburbName(), parcel, flags);
    parcel.writeInt(value.getDistrictId());
    nillableStringAdapter.writeToParcel(value.getDistrictName(), parcel, flags);
    parcel.writeInt(value.getRegionId());
    nillableStringAdapter.writeToParcel(value.getRegionName(), parcel, flags);
  }
}
