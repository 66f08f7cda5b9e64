/*
 * Keeps the watchlist sort type as a nullable string in SharedPreferences; reads return null until
 * something is written.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import android.content.SharedPreferences

/** Stores preferences for the Watchlist */
class WatchlistSharedPreference(private val sharedPreferences: SharedPreferences) {

    var watchlistAllSortType: String?
        get() = sharedPreferences.getString(KEY_WATCHLIST_ALL_SORT_TYPE, null)
        set(type) {
            // apply() writes asynchronously, and putting null removes the key.
            sharedPreferences.edit().putString(KEY_WATCHLIST_ALL_SORT_TYPE, type).apply()
        }

    companion object {
        private const val KEY_WATCHLIST_ALL_SORT_TYPE = "watchlist_all_sort_type"
    }
}
