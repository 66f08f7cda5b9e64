/*
 * Parcels a KeyValuePairItem as a key string followed by a list of strings that may be null.
 * STRING_LIST_ADAPTER wraps the shared string adapter, so each list element is encoded the same
 * way as the key.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelKeyValuePairItem {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static void writeToParcel(@NonNull KeyValuePairItem value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    // The list goes through writeNullable, so a null value list is allowed. CREATOR must read it
    // after the key, using readNullable with the same list adapter.
    Utils.writeNullable(value.getValue(), dest, flags, STRING_LIST_ADAPTER);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<KeyValuePairItem> CREATOR =
      new Parcelable.Creator<KeyValuePairItem>() {
        @Override
        public KeyValuePairItem createFromParcel(Parcel in) {
          String key = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          List<String> value = Utils.readNullable(in, STRING_LIST_ADAPTER);
          KeyValuePairItem result = new KeyValuePairItem(key, value);
          return result;
        }

        @Override
        public KeyValuePairItem[] newArray(int size) {
          return new KeyValuePairItem[size];
        }
      };
}
