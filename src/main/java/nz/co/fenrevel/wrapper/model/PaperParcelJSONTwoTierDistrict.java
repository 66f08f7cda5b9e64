/*
 * Parcels a JSONTwoTierDistrict as an int id followed by a name string. CREATOR reads them back in
 * that order into the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelJSONTwoTierDistrict {
  @NonNull
  static final Parcelable.Creator<JSONTwoTierDistrict> CREATOR = new Parcelable.Creator<JSONTwoTierDistrict>() {
    @Override
    public JSONTwoTierDistrict createFromParcel(@NonNull Parcel source) {
      // The primitive id is read with readInt and has no null marker. It must stay first in
      // writeToParcel too, and it is never absent.
      int districtId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      JSONTwoTierDistrict value = new JSONTwoTierDistrict(districtId, name);
      return value;
    }

    @Override
    public JSONTwoTierDistrict[] newArray(int size) {
      return new JSONTwoTierDistrict[size];
    }
  };

  static void writeToParcel(@NonNull JSONTwoTierDistrict value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getDistrictId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
