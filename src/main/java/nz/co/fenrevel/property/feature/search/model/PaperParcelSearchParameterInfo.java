/*
 * Parcel support for SearchParameterInfo. It writes the parameter name and then the
 * selected-option list, and its creator reads them back in that same order. The object is rebuilt
 * through the name constructor plus the list setter, so the read side depends on those two
 * members.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"unused", "MagicalNumber"})
@SuppressLint("ParcelClassLoader")
final class PaperParcelSearchParameterInfo {

  // Handles a List of String by applying the string adapter to each element.
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static void writeToParcel(
      @NonNull SearchParameterInfo target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSearchParameterName(), dest, flags);
    // Must come after the name, because createFromParcel reads the name first.
    STRING_LIST_ADAPTER.writeToParcel(target.getSelectedOptions(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SearchParameterInfo> CREATOR =
      new Parcelable.Creator<SearchParameterInfo>() {

        @Override public SearchParameterInfo createFromParcel(Parcel in) {
          String searchParamName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          List<String> selectedOptions = STRING_LIST_ADAPTER.readFromParcel(in);

          // Calls the list form of setSelectedOptions, so the options list read from the Parcel is
          // kept as it is.
          SearchParameterInfo result = new SearchParameterInfo(searchParamName);
          result.setSelectedOptions(selectedOptions);

          return result;
        }

        @Override public SearchParameterInfo[] newArray(int size) {
          return new SearchParameterInfo[size];
        }
      };
}
