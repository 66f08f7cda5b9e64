/*
 * Fetches property recommendations for a recent search, works out each listing's watchlist status
 * and keeps the resulting UI list in a mutable cache. The toggle, observation and lookup methods
 * all search that cache by listing id, so they need retrieveRecommendations to have run first.
 * Otherwise they see an empty list and treat the listing as not watched. The observing flow
 * rewrites the cache on each emission. startWatchlistFlow turns a watchlist toggle into a UI
 * event, or into null when nothing needs showing.
 */
package nz.co.fenrevel.propertyhome.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.mapper.mapRecommendationToUI
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.utils.FragmentNavigation
import nz.co.fenrevel.propertyhome.utils.UIEvent
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Date

class PropertySuggestedForYouUseCase(
    private val dataStore: PropertyHomePageDataStore,
    private val watchlistManager: WatchlistCollectionManager,
    private val dispatcher: CoroutineDispatcher,
) : SuggestedForYouUseCase {

    /**
     * Shared cache of the last shown recommendations. It is replaced as a whole list rather than
     * edited in place, and stays empty until the first fetch.
     */
    var suggestedForYouListings: List<SuggestedForYouUIData> = emptyList()
    private var listings: List<Listing> = emptyList()

    override suspend fun retrieveRecommendations(recentSearchItem: RecentSearchItem): List<SuggestedForYouUIData> {
        // Each fetch discards the previous result entirely.
        listings = dataStore.retrieveRecommendationsFromAPI(recentSearchItem)

        suggestedForYouListings =
            listings.map { listing ->
                val watchListState = WatchlistCacheEntry(
                    listing.listingId,
                    listing.isOnWatchList,
                    listing.asAt ?: Date()
                )
                // The cache entry carries the listing's own flag and its asAt time, or the current
                // time when asAt is missing. The manager may answer null.
                val isListingOnWatchList = watchlistManager.isOnWatchlist(watchListState)

                // A null answer falls back to the listing's own flag. For example, if the manager
                // returns null and isOnWatchList is true, the card shows as watched.
                return@map mapRecommendationToUI(listing, isListingOnWatchList ?: listing.isOnWatchList)
            }

        return suggestedForYouListings
    }

    override suspend fun updateRecommendationWatchlistState(listingId: String): UIEvent? {
        val suggestedListing =
            suggestedForYouListings.find { listing -> listing.listingId == listingId }
        // The current state comes from the cache and no search query is passed. An id missing from
        // the cache counts as not watched, so the direct path would add it.
        return startWatchlistFlow(listingId, suggestedListing?.isOnWatchlist ?: false, null)
    }

    /**
     * The returned flow runs only when collected. Each emitted value copies just the matching item
     * and reassigns the shared cache. The emitted list and later findSuggestedListing calls
     * therefore both reflect the latest state.
     */
    override fun retrieveUpdatedListBasedOnIsOnWatchlistFlow(listingId: String): Flow<List<SuggestedForYouUIData>> {
        val suggestedListing =
            suggestedForYouListings.find { listing -> listing.listingId == listingId }
        return watchlistManager.isOnWatchlistFlow(
            WatchlistCacheEntry(
                listingId,
                suggestedListing?.isOnWatchlist ?: false,
                Date(0L)
            )
        )
            .map { isOnWatchlist ->
                suggestedForYouListings = suggestedForYouListings.map { listing ->
                    if (listing.listingId == listingId) {
                        return@map listing.copy(isOnWatchlist = isOnWatchlist)
                    } else {
                        return@map listing
                    }
                }
                // Emits the whole updated list, not only the changed item.
                return@map suggestedForYouListings
            }
    }

    /**
     * Returns null for an unknown id or before any fetch.
     */
    override fun findSuggestedListing(listingId: String): SuggestedForYouUIData? {
        return suggestedForYouListings.find { it.listingId == listingId }
    }

    /**
     * When the manager is enabled, it decides the outcome and the result maps to a navigation or
     * error event. When disabled, the state is flipped directly and the call yields null, or an
     * error event on failure.
     */
    suspend fun startWatchlistFlow(
        listingId: String,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?
    ): UIEvent? =
        if (watchlistManager.isEnabled()) {
            // The state is sent with a zero timestamp, together with the current flag and optional
            // query.
            val flow = watchlistManager.manageWatchlistState(
                WatchlistState(listingId, isOnWatchlist, Date(0L)),
                requestSearchQuery
            )
            when (flow) {
                is ManageWatchlistFlow.Added -> {
                    // Building the Added event is switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        when (flow.uiAction) {
                            ManageBottomSheetUIAction -> {
                                // The enabled check is repeated here, so a manager that has become
                                // disabled yields no bottom sheet event.
                                if (watchlistManager.isEnabled())
                                    UIEvent.NavigationEvent(
                                        FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                            watchlistManager,
                                            flow.watchlistState
                                        )
                                    )
                                else
                                    null
                            }
                            SnackbarUIAction -> UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionSnackBarEvent(
                                    watchlistManager,
                                    flow.watchlistState
                                )
                            )
                            else -> {
                                // Any other UI action gives the caller no event.
                                null
                            }
                        }
                    }
                }
                is ManageWatchlistFlow.ToRemove -> {
                    // ToRemove asks the UI to confirm only while the manager is enabled.
                    if (watchlistManager.isEnabled()) {
                        when (flow.uiAction) {
                            ManageBottomSheetUIAction -> UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                    watchlistManager,
                                    flow.watchlistState
                                )
                            )
                            UnWatchlistAction -> UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionSnackBarEvent(
                                    watchlistManager,
                                    flow.watchlistState
                                )
                            )
                            else -> {
                                null
                            }
                        }
                    } else {
                        // Otherwise the listing is removed directly and nothing is shown.
                        watchlistManager.removeFromWatchlist(listingId)
                        null
                    }
                }
                is ManageWatchlistFlow.Error -> UIEvent.ErrorEvent(UIEvent.ErrorEvent.Type.WATCHLIST)
            }
        } else {
            // Flips the current state: a watched listing is removed, an unwatched one added with
            // no extra argument.
            try {
                if (isOnWatchlist) {
                    watchlistManager.removeFromWatchlist(listingId)
                } else {
                    watchlistManager.addToWatchlist(listingId, null)
                }
                null
            } catch (e: Exception) {
                // Any exception from add or remove becomes a watchlist error event instead of
                // propagating.
                UIEvent.ErrorEvent(UIEvent.ErrorEvent.Type.WATCHLIST)
            }
        }
}
