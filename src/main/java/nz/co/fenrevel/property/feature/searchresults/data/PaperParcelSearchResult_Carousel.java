/*
 * Converts SearchResult.Carousel to and from a Parcel by writing and reading its single list of
 * ListingCompact items.
 */
package nz.co.fenrevel.property.feature.searchresults.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

// @formatter:off
// CHECKSTYLE:OFF
@SuppressWarnings("all")
final class PaperParcelSearchResult_Carousel {
  /**
   * Delegates each element to ListingCompact's own Parcelable CREATOR for reading and to its
   * writeToParcel for writing.
   */
  static final TypeAdapter<ListingCompact> LISTING_COMPACT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingCompact>(ListingCompact.CREATOR);

  /**
   * Handles the whole list as one value and passes every element through
   * LISTING_COMPACT_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<ListingCompact>> LISTING_COMPACT_LIST_ADAPTER =
      new ListAdapter<ListingCompact>(LISTING_COMPACT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<SearchResult.Carousel> CREATOR =
      new Parcelable.Creator<SearchResult.Carousel>() {
        @Override
        public SearchResult.Carousel createFromParcel(Parcel in) {

          // Reading with the same list adapter that writeToParcel uses keeps the element format
          // matched on both sides.
          List<ListingCompact> listings = LISTING_COMPACT_LIST_ADAPTER.readFromParcel(in);

          return new SearchResult.Carousel(
              listings
          );
        }

        @Override
        public SearchResult.Carousel[] newArray(int size) {
          return new SearchResult.Carousel[size];
        }
      };

  static void writeToParcel(SearchResult.Carousel value, Parcel dest, int flags) {

    LISTING_COMPACT_LIST_ADAPTER.writeToParcel(value.getListings(), dest, flags);
  }
}
