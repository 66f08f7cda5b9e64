/*
 * Declares recent search operations: two suspending calls that fetch or load lists of
 * RecentSearchItem, and plain calls that look up an item or its index by id, give the first item,
 * or update a favourite's push frequency.
 */
package nz.co.fenrevel.recentsearch.api.usecase

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface RecentSearchUseCase {
    fun firstRecentSearch(): RecentSearchItem

    fun recentSearchItem(recentSearchId: String): RecentSearchItem?
    fun recentSearchItemIndex(recentSearchId: String): Int

    suspend fun retrieveRecentSearch(categoryIds: String?, returnFavouriteId: Boolean): List<RecentSearchItem>
    fun updateRecentSearchPushFrequency(favouriteId: String?, pushFrequency: PushFrequency?): List<RecentSearchItem>
    suspend fun loadSearchResponseForRecentSearch(
        recentSearchId: String,
        defaultPushFrequency: PushFrequency
    ): List<RecentSearchItem>
}
