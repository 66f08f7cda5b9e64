/*
 * Writes a PickupLocality to an Android Parcel as three strings, suburb, district and region, and
 * rebuilds it through its constructor. All three are strings, so the read order in
 * createFromParcel must match writeToParcel exactly, or values land in the wrong fields without an
 * error.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPickupLocality {
  @NonNull
  static final Parcelable.Creator<PickupLocality> CREATOR = new Parcelable.Creator<PickupLocality>() {
    @Override
    public PickupLocality createFromParcel(android.os.Parcel source) {
      // Each string is read with the string adapter directly, with no separate null flag.
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String district = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PickupLocality(suburb, district, region);
    }

    @Override
    public PickupLocality[] newArray(int size) {
      return new PickupLocality[size];
    }
  };

  static void writeToParcel(
      @NonNull PickupLocality value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, parcelableFlags);
  }

}
