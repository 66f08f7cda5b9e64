/*
 * Converts SearchResultAd to and from an Android Parcel. writeToParcel writes the ad id string and
 * then the ad type enum, and CREATOR reads them back in that same order to rebuild the object.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

// @formatter:off
// CHECKSTYLE:OFF
@SuppressWarnings("all")
final class PaperParcelSearchResultAd {
  /**
   * Both the read path and the write path use this one adapter, so the enum is encoded and decoded
   * the same way.
   */
  static final TypeAdapter<SearchAdType> SEARCH_AD_TYPE_ENUM_ADAPTER =
      new EnumAdapter<SearchAdType>(SearchAdType.class);

  static final Parcelable.Creator<SearchResultAd> CREATOR =
      new Parcelable.Creator<SearchResultAd>() {
        @Override
        public SearchResultAd createFromParcel(Parcel in) {

          // Reads must follow the write order in writeToParcel; swapping these two reads would
          // misread the stream.
          String adId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          SearchAdType adType = SEARCH_AD_TYPE_ENUM_ADAPTER.readFromParcel(in);

          return new SearchResultAd(
              adId,
              adType
          );
        }

        @Override
        public SearchResultAd[] newArray(int size) {
          return new SearchResultAd[size];
        }
      };

  static void writeToParcel(SearchResultAd value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdId(), dest, flags);

    SEARCH_AD_TYPE_ENUM_ADAPTER.writeToParcel(value.getAdType(), dest, flags);
  }
}
