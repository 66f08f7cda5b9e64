/*
 * Declares the suggested-listing operations: fetching recommendations for a recent search,
 * observing a list refreshed per listing ID, updating one listing's watchlist state, and looking
 * up one suggested listing.
 */
package nz.co.fenrevel.propertyhome.usecases

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.utils.UIEvent
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

@Instrumented
interface SuggestedForYouUseCase {
    /**
     * The nullable result means callers must handle null separately from an empty list.
     */
    suspend fun retrieveRecommendations(recentSearchItem: RecentSearchItem): List<SuggestedForYouUIData>?

    fun retrieveUpdatedListBasedOnIsOnWatchlistFlow(listingId: String): Flow<List<SuggestedForYouUIData>>

    suspend fun updateRecommendationWatchlistState(listingId: String): UIEvent?

    fun findSuggestedListing(listingId: String): SuggestedForYouUIData?
}
