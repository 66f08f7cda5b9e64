/*
 * Handles a user's request to change a listing's watchlist status and feeds watch-state changes
 * back to the UI. userIntentChangeWatchlistStatus checks for a bid conflict and then for a
 * session. It then takes one of two paths: the collection-manager path, which turns a
 * ManageWatchlistFlow result into a UIEvent, or the direct add/remove path, which tracks analytics
 * itself. observeWatchlistState collects the watch-state flow and, in collection mode, tracks
 * analytics on each emission. That tracking reads originSource, so the intent and silent-add
 * methods must set it before the resulting state change is emitted.
 */
package nz.co.fenrevel.torvinex.watchlist

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.analytics.watchlist.WatchlistEvent
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.analytics.WatchlistStatusAction
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlist.IsOnWatchlistObservation
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class WatchlistUseCaseImpl(
    private val isOnWatchlistObservation: IsOnWatchlistObservation,
    val analytics: Analytics,
    private val sessionManager: SessionManager,
    val watchlistCollectionManager: WatchlistCollectionManager,
    private val requestCodeLoginChangeWatchlistStatus: Int
) : WatchlistUseCase {

    // Origin of the last user-triggered change, used when tracking state updates from the observation flow
    internal var originSource: WatchlistOrigin? = null

    /**
     * Starts a coroutine on the IO dispatcher and returns its Job. The flow is seeded with the
     * listing's current flag and the current time. collectLatest cancels handling of an older
     * value when a newer one arrives.
     */
    override fun observeWatchlistState(scope: CoroutineScope, listing: Listing, setState: (isOnWatchlist: Boolean) -> Unit) =
        scope.launch(Dispatchers.IO) {
            isOnWatchlistObservation.isOnWatchlistFlow(
                WatchlistCacheEntry(listing.listingId, listing.isOnWatchList, Date())
            ).collectLatest {
                // Tracks only in collection mode, because startWatchlistFlow tracks its own add or
                // remove in the other mode.
                if (watchlistCollectionManager.isEnabled()) {
                    // A true value tracks Watchlist and a false value tracks RemoveFromWatchlist.
                    // With no recorded origin, the source falls back to ListingDetails.
                    // originSource is not cleared here, so later emissions reuse the last origin
                    // that was set.
                    if (it) analytics.track(
                        WatchlistEvent.Watchlist(
                            listing,
                            WatchlistAction.Tap,
                            originSource ?: WatchlistOrigin.ListingDetails,
                        )
                    )
                    else analytics.track(
                        WatchlistEvent.RemoveFromWatchlist(
                            listing,
                            WatchlistAction.Tap,
                            originSource ?: WatchlistOrigin.ListingDetails,
                        )
                    )
                }
                // Runs on the IO dispatcher after tracking, so a caller that touches views from
                // setState must switch threads itself.
                setState(it)
            }
        }

    override suspend fun userIntentChangeWatchlistStatus(
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction
    ): UIEvent? {
        // Elvis binds tighter than ||, so this reads (leading ?: false) || outbid. For example,
        // with no memberId it becomes false || isOutbid().
        val isLeadingOrOutBid = sessionManager.memberId?.let { listing.isLeading(it) } ?: false || listing.isOutbid()
        return if (isLeadingOrOutBid) {
            // The bid check runs before the session check, so the bid error is returned even when
            // the user is not logged in.
            return UIEvent.ErrorEvent(
                UIErrorEventType.WatchlistError(
                    UIErrorEventType.WatchlistError.WatchlistErrorType.BID_ERROR
                )
            )
        } else {
            if (sessionManager.isSessionInitialised) {
                if (watchlistCollectionManager.isEnabled()) {
                    // Set before manageWatchlistState so the state change it triggers is tracked
                    // against this source in observeWatchlistState.
                    originSource = source
                    startWatchlistCollectionFlow(listing, requestSearchQuery)
                } else {
                    // This path produces no UIEvent. An exception thrown by startWatchlistFlow
                    // propagates to the caller.
                    startWatchlistFlow(isOnWatchlist, action, listing, source, requestSearchQuery)
                    null
                }
            } else return UIEvent.NavigationEvent(
                FragmentNavigation.LoginEvent(
                    requestCodeLoginChangeWatchlistStatus
                )
            )
        }
    }

    /**
     * Maps each ManageWatchlistFlow variant to the event the UI should show, or null. The request
     * state uses the epoch as its date.
     */
    private suspend fun startWatchlistCollectionFlow(listing: Listing, requestSearchQuery: String?): UIEvent? {
        return when (val watchlistFlow = watchlistCollectionManager.manageWatchlistState(
            WatchlistState(
                listing.listingId,
                listing.isOnWatchList,
                date = Date(0)
            ),
            requestSearchQuery
        )) {
            is ManageWatchlistFlow.Added -> withContext(Dispatchers.Main) {
                // Builds the event on the Main dispatcher. A bottom-sheet action opens the sheet
                // with true, a snackbar action shows a snackbar, and any other action yields null.
                when (watchlistFlow.uiAction) {
                    ManageBottomSheetUIAction -> UIEvent.NavigationEvent(
                        FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                            watchlistFlow.watchlistState,
                            true
                        )
                    )

                    SnackbarUIAction -> UIEvent.NavigationEvent(
                        FragmentNavigation.WatchlistCollectionSnackbarEvent(watchlistFlow.watchlistState)
                    )

                    else -> null
                }
            }

            is ManageWatchlistFlow.ToRemove -> {
                // A removal only produces an event when the bottom sheet is requested. Any other
                // action returns null.
                if (watchlistFlow.uiAction == ManageBottomSheetUIAction) UIEvent.NavigationEvent(
                    FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                        watchlistFlow.watchlistState
                    )
                ) else null
            }

            is ManageWatchlistFlow.Error -> {
                // An APIResponseException still opens the bottom sheet with the returned state.
                // Any other error becomes an UNKNOWN watchlist error event.
                if (watchlistFlow.error is APIResponseException) UIEvent.NavigationEvent(
                    FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                        watchlistFlow.watchlistState
                    )
                ) else UIEvent.ErrorEvent(
                    UIErrorEventType.WatchlistError(
                        UIErrorEventType.WatchlistError.WatchlistErrorType.UNKNOWN
                    )
                )
            }
        }
    }

    @Throws(APIResponseException::class)
    private suspend fun startWatchlistFlow(
        isOnWatchlist: Boolean,
        action: WatchlistStatusAction,
        listing: Listing,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    ) {
        // ADD forces an add even when the listing is already watched. For example,
        // isOnWatchlist=true with action=ADD still adds, and removal happens only for a watched
        // listing with a non-ADD action.
        if (!isOnWatchlist || action == WatchlistStatusAction.ADD) {
            watchlistCollectionManager.addToWatchlist(listing.listingId, requestSearchQuery)
            analytics.track(
                WatchlistEvent.Watchlist(listing, WatchlistAction.Tap, source)
            )
        } else {
            watchlistCollectionManager.removeFromWatchlist(listing.listingId)
            analytics.track(
                WatchlistEvent.RemoveFromWatchlist(listing, WatchlistAction.Tap, source)
            )
        }
    }

    override suspend fun addToWatchlistSilently(
        listingId: String,
        isOnWatchlist: Boolean,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    ) {
        // Does nothing for a listing that is already watched, and never removes. Nothing is
        // tracked or returned directly; any tracking comes through observeWatchlistState using the
        // origin set here.
        if (!isOnWatchlist) {
            originSource = source
            watchlistCollectionManager.addToWatchlist(listingId, requestSearchQuery)
        }
    }
}
