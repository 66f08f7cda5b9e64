/*
 * Parcels a search parameter string entry as three strings (name, value and display value),
 * written and read in that order.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSearchParameterStringInfo {
 static final Parcelable.Creator<SearchParameterStringInfo> CREATOR = new Parcelable.Creator<SearchParameterStringInfo>() {
  @Override
  public SearchParameterStringInfo createFromParcel(Parcel source) {
    String searchParameterName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
    String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
    String displayValue = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
    // The constructor takes only the name, so value and display value are assigned to their fields
    // afterwards, overriding whatever the constructor set.
    SearchParameterStringInfo parameterStringInfo = new SearchParameterStringInfo(searchParameterName);
    parameterStringInfo.value = value;
    parameterStringInfo.displayValue = displayValue;
    return parameterStringInfo;
  }

  @Override
  public SearchParameterStringInfo[] newArray(int size) {
    return new SearchParameterStringInfo[size];
  }
 };

 /**
  * Fields are written directly, not through getters. The order must match the three reads in
  * createFromParcel, or value and display value swap places.
  */
 static void writeToParcel(SearchParameterStringInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.searchParameterName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.value, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayValue, dest, flags);
  }
}
