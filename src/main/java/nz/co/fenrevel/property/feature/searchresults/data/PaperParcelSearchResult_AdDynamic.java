/*
 * Converts SearchResult.AdDynamic to and from a Parcel. writeToParcel writes the int position and
 * then the ad type, and CREATOR reads them back in that order.
 */
package nz.co.fenrevel.property.feature.searchresults.data;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

// @formatter:off
// CHECKSTYLE:OFF
@SuppressWarnings("all")
final class PaperParcelSearchResult_AdDynamic {
  static final TypeAdapter<SearchAdType> SEARCH_AD_TYPE_ENUM_ADAPTER =
      new EnumAdapter<SearchAdType>(SearchAdType.class);

  static final Parcelable.Creator<SearchResult.AdDynamic> CREATOR =
      new Parcelable.Creator<SearchResult.AdDynamic>() {
        @Override
        public SearchResult.AdDynamic createFromParcel(Parcel in) {
          int position = in.readInt();

          // Read through readNullable, paired with writeNullable in writeToParcel, so a null ad
          // type round-trips as null instead of going straight through the enum adapter.
          SearchAdType adType = Utils.readNullable(in, SEARCH_AD_TYPE_ENUM_ADAPTER);

          return new SearchResult.AdDynamic(
              position,
              adType
          );
        }

        @Override
        public SearchResult.AdDynamic[] newArray(int size) {
          return new SearchResult.AdDynamic[size];
        }
      };

  static void writeToParcel(SearchResult.AdDynamic value, Parcel dest, int flags) {
    // Position is a raw int with no null case, and it is read back with readInt before the ad
    // type.
    dest.writeInt(value.getPosition());

    Utils.writeNullable(value.getAdType(), dest, flags, SEARCH_AD_TYPE_ENUM_ADAPTER);
  }
}
