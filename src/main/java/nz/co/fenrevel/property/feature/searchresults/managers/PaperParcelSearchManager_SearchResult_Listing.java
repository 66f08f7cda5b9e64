/*
 * Moves a search-result listing entry through a Parcel. writeToParcel stores the ListingCompact
 * through a ParcelableAdapter built on that class's own CREATOR, then the selected flag as 1 or 0.
 * CREATOR reads both back in that order.
 */
package nz.co.fenrevel.property.feature.searchresults.managers;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@SuppressWarnings("all")
final class PaperParcelSearchManager_SearchResult_Listing {

  /**
   * One adapter is shared by the read and write paths, so the listing is written and read with the
   * same format.
   */
  static final TypeAdapter<ListingCompact> LISTING_COMPACT_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingCompact>(ListingCompact.CREATOR);

  static final Parcelable.Creator<SearchManager.SearchResult.Listing> CREATOR
      = new Parcelable.Creator<SearchManager.SearchResult.Listing>() {
    @Override
    public SearchManager.SearchResult.Listing createFromParcel(Parcel source) {
      ListingCompact listing = LISTING_COMPACT_PARCELABLE_ADAPTER.readFromParcel(source);
      // The flag is read only after the listing, so the adapter must consume exactly the bytes it
      // wrote or this int is misread.
      boolean selected = source.readInt() == 1;
      return new SearchManager.SearchResult.Listing(listing, selected);
    }

    @Override
    public SearchManager.SearchResult.Listing[] newArray(int size) {
      return new SearchManager.SearchResult.Listing[size];
    }
  };

  static void writeToParcel(SearchManager.SearchResult.Listing target, Parcel dest, int flags) {
    LISTING_COMPACT_PARCELABLE_ADAPTER.writeToParcel(target.getListing(), dest, flags);
    dest.writeInt(target.getSelected() ? 1 : 0);
  }
}
