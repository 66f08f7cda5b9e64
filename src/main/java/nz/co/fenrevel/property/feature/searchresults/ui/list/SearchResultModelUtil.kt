package nz.co.fenrevel.property.feature.searchresults.ui.list

import nz.co.fenrevel.property.feature.searchresults.data.SearchResult

class SearchResultModelUtil {
  companion object {
    /**
     * Returns the index in [items] of the [rank]-th dynamic ad (counting from 1),
     * or -1 if [rank] is missing, not positive, or larger than the number of ads.
     */
    fun getIndexOfAd(items: List<SearchResult>, rank: Int?): Int {
      val adsResults: MutableList<SearchResult.AdDynamic> = mutableListOf()
      items.forEach {
        if (it is SearchResult.AdDynamic) {
          adsResults.add(it)
        }
      }

      // Covers null, zero or negative rank and a rank beyond the ad count, so the rank - 1 lookup
      // below cannot go out of bounds.
      if (rank == null || rank <= 0 || adsResults.isEmpty() || adsResults.size < rank) {
        return -1
      }

      // Ads are counted only among AdDynamic items, so other items before an ad never shift its
      // rank; rank 2 with ads at positions 3 and 7 returns 7.
      return items.indexOf(adsResults[rank - 1])
    }
  }
}
