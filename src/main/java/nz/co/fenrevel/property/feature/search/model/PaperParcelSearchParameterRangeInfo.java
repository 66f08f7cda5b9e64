/*
 * Parcel support for SearchParameterRangeInfo, writing three strings in order: parameter name,
 * minimum option, maximum option. The creator reads the same three strings in the same order and
 * rebuilds the object through the name constructor and the two bound setters. Changing the order
 * on one side only would swap the bounds.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"unused", "MagicalNumber"})
@SuppressLint("ParcelClassLoader")
final class PaperParcelSearchParameterRangeInfo {

  static void writeToParcel(
      @NonNull SearchParameterRangeInfo target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSearchParameterName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMinOption(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMaxOption(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SearchParameterRangeInfo> CREATOR =
      new Parcelable.Creator<SearchParameterRangeInfo>() {
        @Override public SearchParameterRangeInfo createFromParcel(Parcel in) {
          String searchParamName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String minOption = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String maxOption = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          // Only the name goes through the constructor; the bounds are set afterwards, so either
          // one can be null.
          SearchParameterRangeInfo result = new SearchParameterRangeInfo(searchParamName);
          result.setMinOption(minOption);
          result.setMaxOption(maxOption);
          return result;
        }

        @Override public SearchParameterRangeInfo[] newArray(int size) {
          return new SearchParameterRangeInfo[size];
        }
      };
}
