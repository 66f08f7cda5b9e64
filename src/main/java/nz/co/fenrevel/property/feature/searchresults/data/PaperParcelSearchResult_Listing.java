/*
 * Converts SearchResult.Listing to and from a Parcel. The ListingCompact is written through its
 * Parcelable adapter and then the selected flag, and CREATOR reads both back in the same order.
 */
package nz.co.fenrevel.property.feature.searchresults.data;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

// @formatter:off
// CHECKSTYLE:OFF
@SuppressWarnings("all")
final class PaperParcelSearchResult_Listing {
  static final TypeAdapter<ListingCompact> LISTING_COMPACT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingCompact>(ListingCompact.CREATOR);

  static final Parcelable.Creator<SearchResult.Listing> CREATOR =
      new Parcelable.Creator<SearchResult.Listing>() {
        @Override
        public SearchResult.Listing createFromParcel(Parcel in) {

          ListingCompact listing = LISTING_COMPACT_PARCELABLE_ADAPTER.readFromParcel(in);

          // The selected flag travels as an int: 1 reads as true and any other value reads as
          // false.
          boolean selected = (in.readInt() == 1);

          return new SearchResult.Listing(
              listing,
              selected
          );
        }

        @Override
        public SearchResult.Listing[] newArray(int size) {
          return new SearchResult.Listing[size];
        }
      };

  static void writeToParcel(SearchResult.Listing value, Parcel dest, int flags) {

    LISTING_COMPACT_PARCELABLE_ADAPTER.writeToParcel(value.getListing(), dest, flags);

    // Writes 1 for true and 0 for false, which matches the == 1 test when reading.
    dest.writeInt(value.getSelected() ? 1 : 0);
  }
}
