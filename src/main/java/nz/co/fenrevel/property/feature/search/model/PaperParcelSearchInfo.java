/*
 * Parcels search info in a fixed sequence: the parameter list, the search values, the
 * current-location flag and the ad targeting category. The adapter fields are built once and
 * shared by both directions, and reading must follow the write order exactly.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchParameter;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSearchInfo {
  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Applies the element adapter to each list entry, so the list's parcel form depends on the
   * parameter adapter above.
   */
  static final TypeAdapter<List<SearchParameter>> SEARCH_PARAMETER_LIST_ADAPTER =
      new ListAdapter<>(SEARCH_PARAMETER_PARCELABLE_ADAPTER);

  /**
   * Uses the search values' own creator to rebuild that object on read.
   */
  static final TypeAdapter<SearchValues> SEARCH_VALUES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(SearchValues.CREATOR);

  static final Parcelable.Creator<SearchInfo> CREATOR = new Parcelable.Creator<SearchInfo>() {
    @Override
    public SearchInfo createFromParcel(Parcel source) {
      List<SearchParameter> parameters = SEARCH_PARAMETER_LIST_ADAPTER.readFromParcel(source);
      SearchValues searchValues = SEARCH_VALUES_PARCELABLE_ADAPTER.readFromParcel(source);
      // Only an int of 1 yields true, and writeToParcel stores either 1 or 0.
      boolean useCurrentLocation = source.readInt() == 1;
      String adTargetingCategory = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new SearchInfo(parameters, searchValues, useCurrentLocation, adTargetingCategory);
    }

    @Override
    public SearchInfo[] newArray(int size) {
      return new SearchInfo[size];
    }
  };

  /**
   * The order here sets the parcel layout, so any added field must be read at the same position in
   * createFromParcel.
   */
  static void writeToParcel(SearchInfo value, Parcel dest, int flags) {
    SEARCH_PARAMETER_LIST_ADAPTER.writeToParcel(value.getParameters(), dest, flags);
    SEARCH_VALUES_PARCELABLE_ADAPTER.writeToParcel(value.getSearchValues(), dest, flags);
    dest.writeInt(value.getUseCurrentLocation() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdTargetingCategory(), dest, flags);
  }
}
