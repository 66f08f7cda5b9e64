/*
 * Stores two watchlist collection preferences through AppPreferences: a list-view flag and a sort
 * order for each collection. Sort orders share one string set, one "id:value" entry per
 * collection. Each call reads the stored value once with firstOrNull. Sort-order setters then
 * write back a whole new set.
 */
package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.watchlist.data.network.model.SortOption

@Instrumented
class WatchlistCollectionDataStore(private val appPreferences: AppPreferences) {

    @Instrumented
    companion object {
        private val keyIsListView =
            booleanPreferencesKey("WatchlistCollectionDataStore.IsListView")
        private val keySortOrders =
            stringSetPreferencesKey("WatchlistCollectionDataStore.SortOrders")
    }

    suspend fun getIsListView(): Boolean {
        // The result is true both when the key is unset and when the flow ends without emitting.
        return appPreferences.getValueFlow(keyIsListView, true).firstOrNull() ?: true
    }

    suspend fun setIsListView(isListView: Boolean) {
        appPreferences.setValue(keyIsListView, isListView)
    }

    suspend fun getSortOrder(collectionId: String): SortOption? {
        val sortOrders =
            appPreferences.getValueFlow(keySortOrders, emptySet()).firstOrNull() ?: emptySet()
        // Entries are parsed in set order, and the first one whose ID matches is used. Its stored
        // value is converted back through SortOption.fromValue.
        return sortOrders
            .map { parseSortOrderEntry(it) }
            .firstOrNull { it.first == collectionId }
            ?.second
            ?.let { SortOption.fromValue(it) }
    }

    suspend fun setSortOrder(collectionId: String, sortOption: SortOption) {
        val sortOrders =
            appPreferences.getValueFlow(keySortOrders, emptySet()).firstOrNull() ?: emptySet()
        // Dropping any existing entry for this ID first keeps one entry per collection:
        // {"a:x","b:y"} with a set to z becomes {"b:y","a:z"}.
        val updated = sortOrders
            .filter { parseSortOrderEntry(it).first != collectionId }
            .toMutableSet()
        updated.add(formatSortOrderEntry(collectionId, sortOption.value))
        appPreferences.setValue(keySortOrders, updated)
    }

    suspend fun clearSortOrder(collectionId: String) {
        val sortOrders =
            appPreferences.getValueFlow(keySortOrders, emptySet()).firstOrNull() ?: emptySet()
        appPreferences.setValue(
            keySortOrders,
            sortOrders.filter { parseSortOrderEntry(it).first != collectionId }.toSet()
        )
    }

    // Sort orders are stored as "collectionId:sortValue" entries.
    private fun formatSortOrderEntry(collectionId: String, sortValue: String): String =
        "$collectionId:$sortValue"

    private fun parseSortOrderEntry(entry: String): Pair<String, String> {
        // With limit 2 only the first colon splits, so "c:date:desc" gives ("c","date:desc"). An
        // entry with no colon parses to ("","").
        val parts = entry.split(":", limit = 2)
        return if (parts.size == 2) parts[0] to parts[1] else "" to ""
    }
}
