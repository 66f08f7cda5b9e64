/*
 * Parcels a JSONThreeTierDistrict as an int id, a name string and an optional list of suburbs.
 * Each suburb is written through its own Parcelable form via the element adapter, so a district
 * carries its whole suburb list. CREATOR reads the three fields in writeToParcel's order and
 * passes them to the constructor.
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
final class PaperParcelJSONThreeTierDistrict {
  static final TypeAdapter<JSONThreeTierSuburb> J_S_O_N_THREE_TIER_SUBURB_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONThreeTierSuburb>> J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_THREE_TIER_SUBURB_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<JSONThreeTierDistrict> CREATOR = new Parcelable.Creator<JSONThreeTierDistrict>() {
    @Override
    public JSONThreeTierDistrict createFromParcel(@NonNull Parcel source) {
      int districtId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      // readNullable pairs with writeNullable in writeToParcel, which records whether the list was
      // present. A null suburbs list therefore comes back as null, not as an empty list, and the
      // two sides must both use the nullable form to stay aligned.
      List<JSONThreeTierSuburb> suburbs = Utils.readNullable(source, J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER);
      JSONThreeTierDistrict value = new JSONThreeTierDistrict(districtId, name, suburbs);
      return value;
    }

    @Override
    public JSONThreeTierDistrict[] newArray(int size) {
      return new JSONThreeTierDistrict[size];
    }
  };

  static void writeToParcel(@NonNull JSONThreeTierDistrict value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getDistrictId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getSuburbs(), dest, flags, J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER);
  }
}
