/*
 * Saves and reads the sort type chosen for the full watchlist as one string in the shared app
 * preferences. The getter may return null.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import androidx.datastore.preferences.core.stringPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

class PropertyWatchlistAppPreferences(
    private val appPreferences: AppPreferences
) {

    companion object {
        /**
         * Both accessors use this one key, so whatever the setter writes is what the getter reads
         * back.
         */
        private val KEY_WATCHLIST_ALL_SORT_TYPE =
            stringPreferencesKey("watchlist_all_sort_type")
    }

    suspend fun getWatchlistAllSortType(): String? {
        return appPreferences.getObject(KEY_WATCHLIST_ALL_SORT_TYPE, String::class.java)
    }

    suspend fun setWatchlistAllSortType(type: String) {
        appPreferences.setObject(KEY_WATCHLIST_ALL_SORT_TYPE, type)
    }
}
