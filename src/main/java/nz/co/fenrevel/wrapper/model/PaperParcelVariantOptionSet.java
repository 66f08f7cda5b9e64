/*
 * Writes a VariantOptionSet to a Parcel as a name string followed by a list of strings, and reads
 * them back in that order into the constructor.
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

@Instrumented
final class PaperParcelVariantOptionSet {

  static void writeToParcel(@NonNull VariantOptionSet value, @NonNull Parcel out, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), out, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getValues(), out, flags);
  }

  /**
   * Wraps the shared string adapter, so each element of the list is written and read as a single
   * string.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(
          StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<VariantOptionSet> CREATOR = new Parcelable.Creator<VariantOptionSet>() {
    @Override
    @NonNull
    public VariantOptionSet createFromParcel(@NonNull Parcel in) {
      // The name must be read before the list to match writeToParcel, and left-to-right argument
      // evaluation guarantees that order here.
      return new VariantOptionSet(
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              STRING_LIST_ADAPTER.readFromParcel(in)
      );
    }

    @Override
    @NonNull
    public VariantOptionSet[] newArray(int size) {
      return new VariantOptionSet[size];
    }
  };
}
