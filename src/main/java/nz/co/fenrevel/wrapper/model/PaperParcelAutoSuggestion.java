/*
 * Turns an AutoSuggestion into parcel data and back: the category id as a raw int, then the search
 * term as a string, read back in the same order and applied through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel codec for AutoSuggestion: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelAutoSuggestion {
  @NonNull
  static final Parcelable.Creator<AutoSuggestion> CREATOR = new Parcelable.Creator<AutoSuggestion>() {
    @Override
    public AutoSuggestion createFromParcel(Parcel parcel) {
      // The id is a primitive int written with writeInt and no null wrapper, so it is read with a
      // bare readInt and can never come back null.
      int categoryId = parcel.readInt();
      String searchTerm = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AutoSuggestion value = new AutoSuggestion();
      value.setCategoryId(categoryId);
      value.setSearchTerm(searchTerm);
      return value;
    }

    @Override
    public AutoSuggestion[] newArray(int size) {
      return new AutoSuggestion[size];
    }
  };

  static void writeToParcel(@NonNull AutoSuggestion value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getCategoryId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchTerm(), dest, flags);
  }
}
