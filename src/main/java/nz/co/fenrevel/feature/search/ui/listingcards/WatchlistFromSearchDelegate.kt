/*
 * Keeps a search result's watchlist indicator in step with the watchlist repository and turns taps
 * or swipes into watchlist changes. onListingChanged binds a listing and subscribes to the
 * repository's watchlist flow for it as LiveData. The observer then redraws either a folding
 * corner button on cards or a sliding corner flag on other rows, and records analytics only for
 * changes after the first emission. Taps on the fold and swipes from the host both reach
 * onActiveStateToggled, which either hands logged-out users to the click listener or runs
 * toggleWatchlist on the IO dispatcher. unbind drops the subscription and the bound listing.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.databinding.WatchlistCornerButtonViewBinding
import nz.co.fenrevel.feature.search.databinding.WatchlistCornerFlagViewBinding
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.api.ui.SwipeToWatchlistViewHolder
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.WatchlistFold

/**
 * The view and the lifecycle owner are held weakly, so each use reads them again and does nothing
 * once they have been collected.
 */
public class WatchlistFromSearchDelegate(
    private val isWatchlistSwipingEnabled: Boolean,
    private val isCard: Boolean,
    private val itemView: WeakReference<View>,
    private val lifecycle: WeakReference<LifecycleOwner>,
    private val watchListOnWatchlistClickListener: OnWatchlistClickListener,
    private val watchlistOrigin: WatchlistOrigin,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val leaks: Leaks,
    private val motorsPromoToastManager: MotorsPromoToastManager?,
    private val logger: Logger
) : SwipeToWatchlistViewHolder {

    /**
     * Null until a listing with a known watchlist value is bound; isSwipingEnabled, isActive and
     * toggleWatchlist all depend on it.
     */
    private var isOnWatchlist: Boolean? = null
    private var currentListing: Listing? = null
    private var searchQueryId: String? = null
    private var watchlistLiveData: LiveData<Boolean>? = null

    /**
     * Reset to true on every rebind, so the first emission for a new listing draws without
     * animation and records no analytics.
     */
    private var initialObservation = true

    private val watchlistObserver = Observer<Boolean?> { watchlisted ->
        val thisIsTriggeredByAUserAction = !initialObservation
        initialObservation = false

        // A null emission falls back to the listing's own flag; if both are null, checkNotNull
        // throws IllegalStateException.
        val isOnWatchlist = assertRequiredForWatchlist(watchlisted ?: currentListing?.isOnWatchList)

        this@WatchlistFromSearchDelegate.isOnWatchlist = isOnWatchlist

        // isSwipingEnabled reads the field assigned just above, so for a non-null value only the
        // constructor switch decides whether anything is drawn.
        if (isSwipingEnabled) {
            val watchlistAction = if (isCard) {
                updateCornerButton(isOnWatchlist, thisIsTriggeredByAUserAction)
                WatchlistAction.Tap
            } else {
                updateCornerFlag(isOnWatchlist, thisIsTriggeredByAUserAction)
                WatchlistAction.Swipe
            }

            // Analytics records the new state: true becomes a Watchlist event and false a
            // RemoveFromWatchlist event, tagged Tap for cards and Swipe for rows.
            if (thisIsTriggeredByAUserAction) {
                currentListing?.let { listing ->
                    analytics.track(
                        if (isOnWatchlist) {
                            Event.Watchlist(listing, watchlistAction, watchlistOrigin)
                        } else {
                            Event.RemoveFromWatchlist(listing, watchlistAction, watchlistOrigin)
                        }
                    )
                }
            }
        }
    }

    /**
     * Shared null guard that returns the value as non-null or throws IllegalStateException with
     * the message below.
     */
    private fun <T : Any> assertRequiredForWatchlist(item: T?) =
        checkNotNull(item) { "Can't update watchlist before listing is set" }

    internal fun showToast() {
        val listing = currentListing ?: return
        val context = itemView.get()?.context ?: return
        val scope = lifecycle.get()?.lifecycleScope ?: return
        // The listing, context and scope must all still be available or no toast is shown; the
        // category prefix test is what is passed as isCarListing.
        motorsPromoToastManager?.showToastIfEligible(
            context = context,
            isCarListing = listing.category?.startsWith("0001-0268-") == true,
            coroutineScope = scope
        )
    }

    private suspend fun toggleWatchlist() {
        // The entry carries the current state from before the toggle, as last set by the observer;
        // with no listing or an unknown state this throws before any repository call.
        val watchlistCacheEntry = WatchlistCacheEntry(
            listingId = assertRequiredForWatchlist(currentListing?.listingId),
            isOnWatchlist = assertRequiredForWatchlist(isOnWatchlist),
            date = Date()
        )

        // Watchlist logic when collections are disabled
        if (!watchlistCollectionManager.isEnabled()) {
            // Only APIResponseException is caught and logged; any other exception propagates out
            // of the launching coroutine.
            try {
                watchlistRepository.toggleWatchlist(watchlistCacheEntry, searchQueryId)
            } catch (e: APIResponseException) {
                logger.log(Log.ERROR, WatchlistFromSearchDelegate::class.simpleName, "Error in watchlist toggle: ${e.message}")
            }
            return
        }

        // Watchlist Collections logic
        val watchlistState = WatchlistState(
            listingId = watchlistCacheEntry.listingId,
            isOnWatchlist = watchlistCacheEntry.isOnWatchlist,
            date = watchlistCacheEntry.date,
        )
        // The manager chooses the follow-up UI; each UI call is wrapped in Dispatchers.Main
        // because this runs on the IO coroutine started by onActiveStateToggled.
        val flowToExecute = watchlistCollectionManager.manageWatchlistState(watchlistState, searchQueryId)
        when (flowToExecute) {
            is ManageWatchlistFlow.Added -> {
                withContext(Dispatchers.Main) {
                    when (flowToExecute.uiAction) {
                        ManageBottomSheetUIAction -> {
                            watchlistCollectionManager.showManageCollectionBottomSheet(
                                watchListOnWatchlistClickListener.provideFragmentManager(),
                                flowToExecute.watchlistState,
                            )
                            // Here the promo toast follows the bottom sheet directly, while in the
                            // snackbar branch it is passed to the snackbar as a callback.
                            showToast()
                        }
                        SnackbarUIAction -> {
                            // The snackbar is anchored to the row's parent; if the row or its
                            // parent is gone, the block returns without showing anything.
                            watchlistCollectionManager.showSnackbar(
                                itemView.get()?.parent as View? ?: return@withContext,
                                watchListOnWatchlistClickListener.provideFragmentManager(),
                                watchlistState.listingId,
                            ) { showToast() }
                        }
                        else -> Unit
                    }
                }
            }
            is ManageWatchlistFlow.ToRemove -> {
                // Removal shows UI only when the manager asks for the bottom sheet; any other
                // action does nothing here.
                if (flowToExecute.uiAction == ManageBottomSheetUIAction) {
                    withContext(Dispatchers.Main) {
                        watchlistCollectionManager.showManageCollectionBottomSheet(
                            watchListOnWatchlistClickListener.provideFragmentManager(),
                            flowToExecute.watchlistState,
                        )
                    }
                }
            }
            is ManageWatchlistFlow.Error -> {
                withContext(Dispatchers.Main) {
                    watchlistCollectionManager.showManageCollectionBottomSheet(
                        watchListOnWatchlistClickListener.provideFragmentManager(),
                        flowToExecute.watchlistState,
                    )
                }

            }
        }
    }

    /**
     * Draws the card style: a fold view in the top-right corner plus, on Material cards, a cut
     * corner while the listing is watchlisted.
     */
    private fun updateCornerButton(isOnWatchlist: Boolean, animate: Boolean) {
        val searchCard: ViewGroup = getFoldViewParent() ?: return

        // add watchList fold view if it has not been added
        if (searchCard.findViewById<View>(R.id.watchListFoldView) == null) {
            // Inflated and attached once per card; later calls reuse that view, so the click
            // listener set at first inflation stays in place.
            WatchlistCornerButtonViewBinding.inflate(
                LayoutInflater.from(searchCard.context),
                searchCard,
                true
            ).watchListFoldView.setOnClickListener {
                // A tap enters the same toggle path as a swipe, on an IO coroutine tied to the
                // owner's lifecycle.
                lifecycle.get()?.lifecycleScope?.launch(Dispatchers.IO) { onActiveStateToggled() }
            }
        }

        // On a MaterialCardView a watchlisted listing gets a top-right corner cut by
        // search_stripe_cut, and otherwise a rounded corner of size 0, which renders square.
        if (searchCard is MaterialCardView) {
            val shape = searchCard.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(
                    if (isOnWatchlist) CornerFamily.CUT else CornerFamily.ROUNDED,
                    if (isOnWatchlist) {
                        searchCard.context.resources.getDimension(R.dimen.search_stripe_cut)
                    } else {
                        0f
                    }
                )
                .build()

            searchCard.shapeAppearanceModel = shape
        }

        searchCard.findViewById<WatchlistFold>(R.id.watchListFoldView)
            .foldWatchList(isOnWatchlist, animate)
    }

    /**
     * Draws the row style: a corner flag view, inflated once into the row, that slides in when
     * watchlisted and fades away when not.
     */
    private fun updateCornerFlag(isOnWatchlist: Boolean, animate: Boolean) {
        val searchCard = itemView.get() ?: return

        if (searchCard.findViewById<View>(R.id.watchlistCornerFlagImageView) == null) {
            WatchlistCornerFlagViewBinding.inflate(
                LayoutInflater.from(searchCard.context),
                searchCard as ViewGroup,
                true
            )
        }

        searchCard.findViewById<View>(R.id.watchlistCornerFlagImageView).also { cornerFlagView ->
            val translatedOff = MetricUtil.convertDpToPixel(16f, searchCard.context)
            if (isOnWatchlist) {
                // Showing waits 50 ms, turns opaque as the animation starts, then slides in over
                // 100 ms, so it settles 150 ms after the change.
                if (animate) {
                    cornerFlagView.animate()
                        .translationX(0f)
                        .setDuration(100)
                        .setStartDelay(50)
                        .withStartAction { cornerFlagView.alpha = 1f }
                        .start()
                } else {
                    cornerFlagView.translationX = 0f
                    cornerFlagView.alpha = 1f
                }
            } else {
                // Hiding fades out over 25 ms and only then shifts the flag off, so it never
                // visibly slides out.
                if (animate) {
                    cornerFlagView.animate()
                        .alpha(0f)
                        .setDuration(25)
                        .withEndAction { cornerFlagView.translationX = translatedOff }
                        .start()
                } else {
                    cornerFlagView.translationX = translatedOff
                    cornerFlagView.alpha = 0f
                }
            }
        }
    }

    /**
     * Sponsored listings draw their card inside the row, so the fold goes on that inner view,
     * which yields null if it is absent; other rows use the row itself.
     */
    fun getFoldViewParent(): ViewGroup? {
        val view = itemView.get() ?: return null
        return if (currentListing?.sponsoredListingsDetails != null) {
            view.findViewById(R.id.sponsored_listing_card_view)
        } else {
            view as ViewGroup
        }
    }

    /**
     * Throws IllegalStateException while the state is unknown; when isSwipingEnabled is true the
     * state is known and this getter does not throw.
     */
    override val isActive get() = assertRequiredForWatchlist(isOnWatchlist)

    override val isSwipingEnabled get() = isWatchlistSwipingEnabled && isOnWatchlist != null

    override fun onActiveStateToggled() {
        val listing = currentListing
        // A logged-out user with a bound listing is handed to the listener instead of toggling.
        if (sessionManager.memberId == null && listing != null) {
            return watchListOnWatchlistClickListener.onWatchListClicked(listing)
        }
        lifecycle.get()?.lifecycleScope?.launch(Dispatchers.IO) {
            toggleWatchlist()
        }
    }

    fun onListingChanged(listing: Listing, searchQueryId: String?) {
        // Listing equality gates the whole rebind, so binding an equal listing again keeps the
        // existing subscription and query id.
        if (listing != currentListing) {
            isOnWatchlist = listing.isOnWatchList
            currentListing = listing
            this.searchQueryId = searchQueryId
            watchlistLiveData?.removeObserver(watchlistObserver)
            // onStart seeds the stream with the listing's own flag, with null read as false, and
            // distinctUntilChanged drops a repository value that repeats it; with a false listing
            // and repository values false then true, the observer sees false as the initial draw,
            // then true as a user change.
            watchlistLiveData = watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    listingId = listing.listingId,
                    isOnWatchlist = listing.isOnWatchList,
                    date = listing.asAt ?: Date(),
                )
            )
                .onStart { emit(listing.isOnWatchList == true) }
                .distinctUntilChanged()
                .asLiveData()
            initialObservation = true
            // If the lifecycle owner has been collected, the method returns here and the new
            // LiveData is never observed.
            watchlistLiveData?.observe(lifecycle.get() ?: return, watchlistObserver)
        }
    }

    override fun unbind() {
        watchlistLiveData?.removeObserver(watchlistObserver)
        // The LiveData is passed to the leak watcher before the field is cleared, so it can be
        // reported if something else still holds it.
        leaks.watchRef(watchlistLiveData, "Swipe to Watchlist - Watchlist LiveData Subscription")
        watchlistLiveData = null
        // isOnWatchlist is kept; clearing the listing makes the next onListingChanged call treat
        // any listing as new.
        currentListing = null
        searchQueryId = null
    }
}
