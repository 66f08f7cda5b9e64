/*
 * Decides how a watchlist toggle for one listing should proceed, and hands storage and UI work to
 * injected collaborators. manageWatchlistState asks the repository for the listing's current
 * status and counts the user's collections from cache. It then adds the listing, or removes it
 * only when no collections besides the optional All Watchlist exist. The returned
 * ManageWatchlistFlow carries the action the caller should show next. The UI methods forward to
 * WatchlistCollectionManagerUI, observeWatchlistState reports repository changes on the main
 * dispatcher, and the other methods pass straight through to WatchlistRepository.
 */
package nz.co.fenrevel.watchlist

import android.view.View

import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistResult
import nz.co.fenrevel.watchlist.api.watchlistcollection.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistUIAction
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

/**
 * Two dispatchers are injected so observation can collect on dispatcherIo while callbacks run on
 * dispatcherMain.
 */
@Instrumented
class WatchlistCollectionManagerImpl(
    val watchlistRepository: WatchlistRepository,
    private val watchlistCollectionManagerUI: WatchlistCollectionManagerUI,
    private val analytics: AnalyticsProvider,
    private val featureSettings: WatchlistCollectionsFeatureSettings,
    private val collectionsRepository: CollectionSummaryRepository,
    private val dispatcherIo: CoroutineDispatcher,
    val dispatcherMain: CoroutineDispatcher,
) : WatchlistCollectionManager {
    override fun isEnabled(): Boolean = featureSettings.isFeatureEnabled()

    override suspend fun manageWatchlistState(
        watchlistState: WatchlistState,
        searchQueryId: String?,
    ): ManageWatchlistFlow {
        return try {
            // The repository's answer, not the caller's watchlistState.isOnWatchlist, decides
            // whether this call adds or removes.
            val isOnWatchlist = watchlistRepository.isOnWatchlist(WatchlistCacheEntry(
                listingId = watchlistState.listingId,
                date = watchlistState.date,
                isOnWatchlist = watchlistState.isOnWatchlist
            ))

            val isAllWatchlistEnabled = featureSettings.isAllWatchlistCollectionEnabled()

            // When All Watchlist is enabled it is returned as a collection itself, which is why
            // the snackbar check counts it as 1.
            val totalCollections = collectionsRepository.getCollections(
                fetchFromCache = true,
                provideWatchlistAsCollection = isAllWatchlistEnabled,
                provideShared = featureSettings.isSharedWatchlistEnabled(),
            )

            // The state is corrected before any branch, so even an Error result carries the
            // repository's status. Example: All Watchlist enabled with one collection gives size
            // 1, so the snackbar is used; one more user collection gives size 2, so the bottom
            // sheet is used.
            watchlistState.isOnWatchlist = isOnWatchlist
            // No collections besides the optional All Watchlist one, so a snackbar is enough
            val showSnackbarUI = totalCollections.size == if (isAllWatchlistEnabled) 1 else 0

            if (!isOnWatchlist) {
                // The add happens before choosing the UI, so ManageBottomSheetUIAction on this
                // path always follows a completed add.
                watchlistRepository.addToWatchlist(watchlistState.listingId, searchQueryId)
                watchlistState.isOnWatchlist = true

                ManageWatchlistFlow.Added(
                    if (showSnackbarUI) SnackbarUIAction else ManageBottomSheetUIAction,
                    watchlistState
                )
            } else {
                // Only the snackbar case removes here; with collections the state stays on the
                // watchlist and the removal is left to whoever handles ManageBottomSheetUIAction.
                ManageWatchlistFlow.ToRemove(
                    if (showSnackbarUI) {
                        watchlistRepository.removeFromWatchlist(watchlistState.listingId)
                        watchlistState.isOnWatchlist = false
                        UnWatchlistAction
                    } else {
                        ManageBottomSheetUIAction
                    },
                    watchlistState
                )
            }
        } catch (e: Throwable){
            // Any failure from the repository calls is returned as Error rather than thrown,
            // together with the state as it was left.
            ManageWatchlistFlow.Error(e, watchlistState)
        }
    }

    override fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String,
        onSnackbarShown: (() -> Unit)?
    ) {
        watchlistCollectionManagerUI.showSnackbar(
            parentView,
            fragmentManager,
            listingId,
            onSnackbarShown
        )
    }

    override fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    ) {
        watchlistCollectionManagerUI.showManageCollectionBottomSheet(
            fragmentManager,
            watchlistState
        )
    }

    override fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?
    ): Job {
        // The returned Job lets the caller stop observing; cancelling scope stops it too.
        // collectLatest drops an unfinished main-thread delivery when a newer value arrives.
        return scope.launch(dispatcherIo) {
            watchlistRepository.isOnWatchlistFlow(WatchlistCacheEntry(
                listingId = watchlistState.listingId,
                date = watchlistState.date,
                isOnWatchlist = watchlistState.isOnWatchlist
            )).collectLatest { isOnWatchlistNew ->
                withContext(dispatcherMain) {
                    // true maps to Added and false to Removed; with a null callback values are
                    // still collected but nothing is reported.
                    onWatchlistActionComplete?.invoke(
                        if (isOnWatchlistNew) ManageWatchlistResult.Added
                        else ManageWatchlistResult.Removed
                    )
                }
            }
        }
    }

    /**
     * These methods delegate directly to the repository with no feature-flag check.
     */
    override suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean {
        return watchlistRepository.isOnWatchlist(snapshot)
    }

    override fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean> {
        return watchlistRepository.isOnWatchlistFlow(snapshot)
    }

    override suspend fun addToWatchlist(
        listingId: String,
        requestSearchQuery: String?
    ): WatchlistItemStatus {
        // Unlike manageWatchlistState, this does not update any WatchlistState, so callers must
        // track the change themselves.
        return watchlistRepository.addToWatchlist(listingId, requestSearchQuery)
    }

    override suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus {
        return watchlistRepository.removeFromWatchlist(listingId)
    }
}
