/*
 * Converts a CategorySuggestion to and from a Parcel as three values in order: an int id, the name
 * string, then a nullable list of ancestor names. Fields are read and assigned directly instead of
 * through accessors, which relies on this class sharing CategorySuggestion's package.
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
final class PaperParcelCategorySuggestion {
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<CategorySuggestion> CREATOR = new Parcelable.Creator<CategorySuggestion>() {
    @Override
    public CategorySuggestion createFromParcel(Parcel parcel) {
      // id is a primitive int written with writeInt, so it has no null marker. The reader must
      // consume it first because the writer emits it first.
      int id = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      java.util.List ancestorsNames = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      nz.co.fenrevel.wrapper.model.CategorySuggestion value = new nz.co.fenrevel.wrapper.model.CategorySuggestion();
      value.id = id;
      value.name = name;
      value.ancestorsNames = ancestorsNames;
      return value;
    }

    @Override
    public CategorySuggestion[] newArray(int size) {
      return new CategorySuggestion[size];
    }
  };

  static void writeToParcel(@NonNull final CategorySuggestion value, @NonNull final Parcel parcel,
      final int flags) {
    parcel.writeInt(value.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, parcel, flags);
    // ancestorsNames goes through writeNullable, matching the readNullable call on the reading
    // side, so a null list round-trips as null.
    Utils.writeNullable(value.ancestorsNames, parcel, flags, STRING_LIST_ADAPTER);
  }
}
