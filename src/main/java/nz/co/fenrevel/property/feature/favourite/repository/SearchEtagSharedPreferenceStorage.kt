/*
 * Persists search records as a single string set under one SharedPreferences key, and each save
 * replaces the whole set.
 */
package nz.co.fenrevel.property.feature.favourite.repository

import android.content.SharedPreferences

class SearchEtagSharedPreferenceStorage(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_CACHED_SEARCHES = "cached_searches"
    }

    fun saveEtags(entries: Set<String>) {
        sharedPreferences.edit().putStringSet(KEY_CACHED_SEARCHES, entries).apply()
    }

    fun loadEtags(): Set<String> {
        // Returns an empty set when nothing has been saved yet.
        return sharedPreferences.getStringSet(KEY_CACHED_SEARCHES, emptySet())!!
    }

}
