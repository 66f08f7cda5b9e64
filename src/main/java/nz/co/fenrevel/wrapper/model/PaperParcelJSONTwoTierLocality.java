/*
 * Parcels a JSONTwoTierLocality as an int id, a name and an optional list of two-tier districts,
 * each written through that district's own Parcelable form. writeToParcel and CREATOR share the
 * adapters below and handle the fields in one fixed order.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelJSONTwoTierLocality {
  static final TypeAdapter<JSONTwoTierDistrict> J_S_O_N_TWO_TIER_DISTRICT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONTwoTierDistrict>> J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_TWO_TIER_DISTRICT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<JSONTwoTierLocality> CREATOR = new Parcelable.Creator<JSONTwoTierLocality>() {
    @Override
    public JSONTwoTierLocality createFromParcel(@NonNull Parcel source) {
      int localityId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      // An empty districts list and a null one stay distinct. writeNullable records whether a list
      // was present, and readNullable returns null when it was not, so callers can still see a
      // null list after the round trip.
      List<JSONTwoTierDistrict> districts = Utils.readNullable(source, J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER);
      JSONTwoTierLocality value = new JSONTwoTierLocality(localityId, name, districts);
      return value;
    }

    @Override
    public JSONTwoTierLocality[] newArray(int size) {
      return new JSONTwoTierLocality[size];
    }
  };

  static void writeToParcel(@NonNull JSONTwoTierLocality value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getLocalityId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getDistricts(), dest, flags, J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER);
  }
}
