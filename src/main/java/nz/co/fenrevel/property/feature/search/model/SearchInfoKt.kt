@file:JvmName("SearchInfoKt")

package nz.co.fenrevel.property.feature.search.model

import android.app.Activity
import android.os.Bundle
import nz.co.fenrevel.property.feature.base.navigation.Navigator

/** Adds a 'user_initiated' key with the given value to a search query Map */
fun Map<String, String>.plusUserInitiatedKey(value: Boolean): Map<String, String> {
  // Returns a new map and replaces any existing user_initiated entry.
  return this + Pair("user_initiated", value.toString())
}

/** The query parameters of a search less paging, photo size, sort order and dates, for telling two searches apart */
fun SearchInfo.toComparableQueryParams(): Map<String, String> =
  toQueryParams() - setOf("page", "photo_size", "sort_order", "date_from", "rsqid")

/**
 * Opens the results of this search under the given title; newListingCount is how many of them are
 * new since the search last ran, source is where it was started from (analytics).
 */
fun SearchInfo.startSearch(activity: Activity, navigator: Navigator, title: String, newListingCount: Int, source: String) {
  val extras = Bundle().apply {
    putParcelable("search_info", this@startSearch)
    putString("title", title)
    putInt("new_listing_count", newListingCount)
  }
  navigator.toSearch(activity, source, false, extras)
}
