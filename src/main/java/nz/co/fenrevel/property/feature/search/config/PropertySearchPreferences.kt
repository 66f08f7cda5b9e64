/*
 * Stores the last search type in SharedPreferences under one fixed key, reading 0 when nothing is
 * saved and saving via apply(), which writes asynchronously.
 */
package nz.co.fenrevel.property.feature.search.config

import android.content.SharedPreferences

class PropertySearchPreferences(
    val sharedPreferences: SharedPreferences
) {

    private val lastSearchKey = "last_search_type"

    var lastSearchType: Int
        get() = sharedPreferences.getInt(lastSearchKey, 0)
        set(searchType) = sharedPreferences
            .edit()
            .putInt(lastSearchKey, searchType)
            .apply()
}
