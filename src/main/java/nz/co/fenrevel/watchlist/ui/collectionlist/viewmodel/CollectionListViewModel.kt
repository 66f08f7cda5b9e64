/*
 * Drives the collection list screen: on creation it loads the watchlist summary and the collection
 * list, then reloads the list whenever either repository change flow emits. Each load goes through
 * execute, whose reducer copies the result into CollectionListState. User actions set a
 * navigationEvent that stays in state until the screen clears it with navigationEventConsumed.
 * Feature settings decide whether the watchlist is loaded on its own or supplied as part of the
 * collection list.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

@Instrumented
class CollectionListViewModel(
    private val repository: CollectionSummaryRepository,
    private val analytics: AnalyticsProvider,
    private val navigator: ExternalNavigationProvider,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<CollectionListState>(CollectionListState()) {

    /**
     * The first loads are requested before the change flows are collected, so the screen gets data
     * even if no change ever emits.
     */
    init {
        requestWatchlistSummary()
        requestCollections()
        observeCollectionChanges()
    }

    /**
     * Two launches are needed because collect suspends until its flow ends, so a second collect in
     * the same coroutine would never start. Both run in viewModelScope and stop when the view
     * model is cleared.
     */
    private fun observeCollectionChanges() {
        viewModelScope.launch {
            repository.collectionsChangeNotifier.collect {
                requestCollections()
            }
        }
        viewModelScope.launch {
            repository.collectionDetailsChangeNotifier.collect {
                requestCollections()
            }
        }
    }

    fun requestWatchlistSummary() {
        // With the all-watchlist collection enabled, the watchlist comes inside the collection
        // list, so this request is skipped and watchlistResponse keeps its current value, which is
        // Uninitialized on first load.
        if (!watchlistCollectionsConfig.isAllWatchlistCollectionEnabled()) {
            execute(
                asyncRequest = { repository.getWatchlistSummary() },
                dispatcher = dispatcher,
                retainValue = CollectionListState::watchlistResponse
            ) {
                copy(
                    watchlistResponse = it
                )
            }
        }
    }

    /**
     * The flags are read on every call, so a changed setting takes effect on the next load.
     */
    fun requestCollections() {
        val allWatchlistCollectionEnabled =
            watchlistCollectionsConfig.isAllWatchlistCollectionEnabled()
        val sharedWatchlistEnabled =
            watchlistCollectionsConfig.isSharedWatchlistEnabled()

        execute(
            asyncRequest = {
                repository.getCollections(
                    fetchFromCache = false,
                    provideWatchlistAsCollection = allWatchlistCollectionEnabled,
                    provideShared = sharedWatchlistEnabled
                )
            },
            dispatcher = dispatcher,
            retainValue = CollectionListState::collectionsResponse
        ) {
            // isRefreshing is reset only here and never in the watchlist reducer, so the refresh
            // indicator follows the collection request alone.
            copy(
                collectionsResponse = it,
                isRefreshing = false
            )
        }
    }

    /**
     * This builds the all-saved-listings event whatever the summary's type is, unlike
     * userIntentShowWatchlist.
     */
    fun showAllSavedListingsAsDefaultCollection(collectionSummary: CollectionSummary) =
        setState {
            copy(
                navigationEvent = FragmentNavigation.AllSavedListingsAsCollectionEvent(
                    navigator = navigator,
                    collectionSummary = collectionSummary
                )
            )
        }

    fun userIntentCreateCollection() {
        track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
        setState {
            copy(
                navigationEvent = FragmentNavigation.CreateCollectionEvent
            )
        }
    }

    fun userIntentShowWatchlist(collectionSummary: CollectionSummary) {
        // As an expression, the when must cover every CollectionType. The three collection-like
        // types share CollectionEvent with false as its third argument, while WATCHLIST navigates
        // without the summary.
        val directions = when (collectionSummary.type) {
            CollectionType.COLLECTION,
            CollectionType.SYSTEM_GENERATED,
            CollectionType.ALL_SAVED_LISTINGS -> FragmentNavigation.CollectionEvent(
                navigator = navigator,
                collectionSummary = collectionSummary,
                false
            )
            CollectionType.WATCHLIST -> FragmentNavigation.WatchlistEvent(navigator = navigator)
        }

        setState {
            copy(
                navigationEvent = directions
            )
        }
    }

    fun navigateToNewCollection(collectionId: String) {
        setState {
            copy(
                navigationEvent = FragmentNavigation.NewCollectionCreatedEvent(collectionId)
            )
        }
    }

    /**
     * The screen must call this after acting on an event, or the same event stays in state and is
     * seen again on the next emission.
     */
    fun navigationEventConsumed() {
        setState {
            copy(
                navigationEvent = null
            )
        }
    }

    fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }

    /**
     * A false flag does nothing. A true one reloads both, like refresh but without setting
     * isRefreshing.
     */
    fun handleWatchlistChanges(hasChanges: Boolean) {
        if (hasChanges) {
            requestWatchlistSummary()
            requestCollections()
        }
    }

    fun refresh() {
        // Setting isRefreshing before the requests shows the indicator at once, and
        // requestCollections' reducer clears it.
        setState {
            copy(isRefreshing = true)
        }
        requestWatchlistSummary()
        requestCollections()
    }

    fun isInviteFriendsEnabled(): Boolean = watchlistCollectionsConfig.isInviteFriendsEnabled()
}
