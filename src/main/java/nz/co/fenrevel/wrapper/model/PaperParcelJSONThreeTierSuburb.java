/*
 * Parcels a JSONThreeTierSuburb, the leaf level of the three-tier tree, as its int id, name and
 * int array of adjacent suburbs. CREATOR reads the same three values back in writeToParcel's
 * order.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INT_ARRAY_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelJSONThreeTierSuburb {
  @NonNull
  static final Parcelable.Creator<JSONThreeTierSuburb> CREATOR = new Parcelable.Creator<JSONThreeTierSuburb>() {
    @Override
    public JSONThreeTierSuburb createFromParcel(@NonNull Parcel source) {
      int suburbId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      // The adjacent suburbs are stored as a plain int array, not as nested suburb objects.
      // Writing one suburb therefore never recurses into its neighbours.
      int[] adjacentSuburbs = INT_ARRAY_ADAPTER.readFromParcel(source);
      JSONThreeTierSuburb value = new JSONThreeTierSuburb(suburbId, name, adjacentSuburbs);
      return value;
    }

    @Override
    public JSONThreeTierSuburb[] newArray(int size) {
      return new JSONThreeTierSuburb[size];
    }
  };

  static void writeToParcel(@NonNull JSONThreeTierSuburb value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getSuburbId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    INT_ARRAY_ADAPTER.writeToParcel(value.getAdjacentSuburbs(), dest, flags);
  }
}
