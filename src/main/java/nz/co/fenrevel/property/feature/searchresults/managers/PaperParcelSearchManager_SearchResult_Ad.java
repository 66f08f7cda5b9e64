/*
 * Moves a search-result ad entry through a Parcel. writeToParcel writes the position int and then
 * the loading flag as 1 or 0, and CREATOR reads both back in that same order to rebuild the Ad.
 */
package nz.co.fenrevel.property.feature.searchresults.managers;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class PaperParcelSearchManager_SearchResult_Ad {

  static final Parcelable.Creator<SearchManager.SearchResult.Ad> CREATOR
      = new Parcelable.Creator<SearchManager.SearchResult.Ad>() {
    @Override
    public SearchManager.SearchResult.Ad createFromParcel(Parcel source) {
      int position = source.readInt();
      // Any stored value other than 1 reads back as false.
      boolean loading = source.readInt() == 1;
      return new SearchManager.SearchResult.Ad(position, loading);
    }

    @Override
    public SearchManager.SearchResult.Ad[] newArray(int size) {
      return new SearchManager.SearchResult.Ad[size];
    }
  };

  static void writeToParcel(SearchManager.SearchResult.Ad target, Parcel dest, int flags) {
    dest.writeInt(target.getPosition());
    dest.writeInt(target.isLoading() ? 1 : 0);
  }
}
