/*
 * Parcels a JSONThreeTierLocality, the top of a three-level tree: an int id, a name and an
 * optional list of districts, each of which carries its suburbs. writeToParcel and CREATOR handle
 * the same three fields in the same order, so the whole tree is flattened and rebuilt in one pass.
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
final class PaperParcelJSONThreeTierLocality {
  /**
   * Element adapter for districts. The list adapter below wraps it, so each district is written
   * through its own Parcelable form and its suburbs follow it in the stream.
   */
  static final TypeAdapter<JSONThreeTierDistrict> J_S_O_N_THREE_TIER_DISTRICT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONThreeTierDistrict>> J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_THREE_TIER_DISTRICT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<JSONThreeTierLocality> CREATOR = new Parcelable.Creator<JSONThreeTierLocality>() {
    @Override
    public JSONThreeTierLocality createFromParcel(@NonNull Parcel source) {
      int localityId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      List<JSONThreeTierDistrict> districts = Utils.readNullable(source, J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER);
      JSONThreeTierLocality value = new JSONThreeTierLocality(localityId, name, districts);
      return value;
    }

    @Override
    public JSONThreeTierLocality[] newArray(int size) {
      return new JSONThreeTierLocality[size];
    }
  };

  static void writeToParcel(@NonNull JSONThreeTierLocality value, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(value.getLocalityId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getDistricts(), dest, flags, J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER);
  }
}
