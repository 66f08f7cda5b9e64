/*
 * Shows one collection's listings and lets the member act on it, keeping all screen state in one
 * CollectionScreenState changed through setState. The paged listings come from that state: each
 * new distinct value from CollectionQueryParamsFlow cancels the previous paging flow and starts
 * another, cached in viewModelScope. The init block reads the saved layout and this collection's
 * saved sort on ioDispatcher, so paging may start once with the defaults and again when they
 * arrive. Changes to the collection or its listings run on ioDispatcher and report back through
 * uiEvent, which stays set until uiEventConsumed clears it. Countdowns for listings about to close
 * run on listingUpdates, apart from the paged data.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.analytics.Screen
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.data.network.model.SortOption
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

/**
 * One collection with its listings, paged and refined (vertical, filter, sort) as the member
 * chooses, and what can be done with it and them: rename, delete or leave the collection, invite
 * others, add, remove and manage its listings and their notes.
 */
class CollectionDetailViewModel(
    internal val repository: CollectionsRepository,
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val analytics: AnalyticsProvider,
    private val navigationProvider: ExternalNavigationProvider,
    private val applicationConfig: ApplicationConfig,
    internal val watchlistCollectionDataStore: WatchlistCollectionDataStore,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
    private val adsSubConfig: AdsSubConfig,
    private val sessionManager: SessionManager,
    internal val verticalFilterVisibilityProvider: VerticalFilterVisibilityProvider,
    private val instrumentation: InstrumentationProvider,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    val collectionId: String,
) : ChassisViewModel<CollectionScreenState>(CollectionScreenState()) {

    /**
     * Listings changed here since their page loaded (e.g. a countdown to their close), by id, with
     * the countdown's tick: each second's refresh is a new value, with new copies of the listings,
     * so that their cards are drawn anew.
     */
    internal val _listingUpdates = MutableStateFlow(0 to emptyMap<String, CollectionListing>())
    /**
     * A StateFlow drops a value equal to its current one, so the tick that rises each second is
     * what makes each refresh a new value even if the copied listings compare equal.
     */
    val listingUpdates: StateFlow<Pair<Int, Map<String, CollectionListing>>> = _listingUpdates

    /**
     * The listings, paged anew whenever the vertical, filter or sort changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val collectionListings: Flow<PagingData<CollectionListing>> =
        CollectionQueryParamsFlow(stateFlow)
            .distinctUntilChanged()
            .flatMapLatest { params -> flow { CollectionParamsFlatMapper(this@CollectionDetailViewModel).emitListings(this, params) } }
            .cachedIn(viewModelScope)

    /**
     * A no-op until the screen passes in its paging refresh; until then refreshCollectionListings
     * only resets groupedItems.
     */
    private var refreshPagedItems: () -> Unit = {}
    /**
     * Kept so that observeCollectionChanges starts at most one collector while the last one is
     * still running.
     */
    private var changesJob: Job? = null
    /**
     * At most one countdown loop runs at a time; later calls only add listings to the map it
     * reads.
     */
    private var expiringTimer: Job? = null

    /**
     * The screen view is tracked once per view model, not once per time the screen is shown.
     */
    init {
        analytics.track(Screen.ScreenView.CollectionDetails(collectionId))
        viewModelScope.launch(ioDispatcher) {
            val isListView = watchlistCollectionDataStore.getIsListView()
            val sortOption = watchlistCollectionDataStore.getSortOrder(collectionId)
            setState {
                // A saved sort replaces the state's sort only when one was stored for this
                // collection id; the vertical goes through verticalFilterVisibilityProvider, which
                // may swap the current one.
                copy(
                    viewType = if (isListView) LayoutType.LIST else LayoutType.GALLERY,
                    queryParams = queryParams.copy(
                        vertical = verticalFilterVisibilityProvider.getVerticalFilter(queryParams.vertical),
                        sortOption = sortOption ?: queryParams.sortOption,
                    ),
                )
            }
        }
    }

    /**
     * The screen must call this before refreshCollectionListings can reload the paged list.
     */
    fun setLazyPagedCollectionItemsRefresh(refresh: () -> Unit) {
        refreshPagedItems = refresh
    }

    /**
     * Listens, once, for changes made to collections elsewhere (see [CollectionChangesCollector]).
     */
    fun observeCollectionChanges() {
        // A second call while the collector is active is ignored, so changes are not handled
        // twice.
        if (changesJob?.isActive == true) return
        // The job lives in viewModelScope, so it ends when the view model is cleared.
        changesJob = viewModelScope.launch { repository.hasChanges().collect(CollectionChangesCollector(this@CollectionDetailViewModel)) }
    }

    fun refreshCollectionListings() {
        // Grouped items go back to Uninitialized before the paged list is asked to reload.
        setState { copy(groupedItems = Async.Uninitialized) }
        refreshPagedItems()
    }

    /**
     * A missing or non-numeric member id reaches the ads config as null.
     */
    fun isAdsEnabled(): Boolean = adsSubConfig.isWatchlistAdEnabledForUser(sessionManager.memberId?.toLongOrNull())

    /**
     * The sort asked for when the collection offers it; else the collection's first sort (closing
     * soon when it offers none), which is kept for the next visit.
     */
    internal fun validateSortOptionAndUpdateIfNeeded(sortOption: SortOption?, availableSortOptions: List<RefineOption>): SortOption {
        // An empty options list accepts any non-null sort; a saved sort whose value is not among
        // the offered options falls through to the replacement below.
        if (sortOption != null && (availableSortOptions.isEmpty() || availableSortOptions.any { it.value == sortOption.value })) {
            return sortOption
        }
        // For example, options [A, B] give the sort for A's value; no options and a null sort give
        // CLOSING_SOON.
        val validated = availableSortOptions.firstOrNull()?.let { SortOption.fromValue(it.value) } ?: SortOption.CLOSING_SOON
        // The replacement is saved in the background; the caller gets it straight away without
        // waiting for the write.
        viewModelScope.launch(ioDispatcher) { updateSortOrder(validated) }
        return validated
    }

    /**
     * While a loaded listing closes within the next four hours, its countdown is shown anew every
     * second, through [listingUpdates].
     */
    internal fun checkAndStartExpiringListingsTimer(listings: List<CollectionListing>) {
        // Only listings whose close lies between one second ago and four hours ahead count.
        val closingSoon = listings.filter { it.closesWithin(CLOSING_SOON_HOURS) }
        if (closingSoon.isEmpty()) return
        // New listings are merged in by id, replacing older copies, and the tick is left as it is.
        _listingUpdates.value = _listingUpdates.value.let { (tick, updates) -> tick to updates + closingSoon.associateBy { it.listingId } }
        // A running loop reads the map each pass, so listings added here are picked up without a
        // new timer.
        if (expiringTimer?.isActive == true) return
        expiringTimer = viewModelScope.launch {
            // Listings in the map only leave the window by closing, so the loop ends once every
            // one of them is more than a second past its close; for example, a listing closing in
            // ten seconds gets about eleven ticks.
            while (isActive && _listingUpdates.value.second.values.any { it.closesWithin(CLOSING_SOON_HOURS) }) {
                delay(1000)
                // Each pass raises the tick by one and copies every listing, so their cards are
                // drawn again with the new time left.
                _listingUpdates.value = _listingUpdates.value.let { (tick, updates) -> tick + 1 to updates.mapValues { it.value.copy() } }
            }
        }
    }

    /**
     * A null headerDate never counts; both ends are exclusive and each reads the clock separately.
     */
    private fun CollectionListing.closesWithin(hours: Long): Boolean =
        headerDate?.let { it.isAfter(LocalDateTime.now().minusSeconds(1)) && it.isBefore(LocalDateTime.now().plusHours(hours)) } == true

    /**
     * Loads through GroupedItemsLoader on ioDispatcher, with the outcome stored in groupedItems.
     */
    fun onLoadGroupedItems() {
        execute({ GroupedItemsLoader(this, state).load() }, ioDispatcher, CollectionScreenState::groupedItems) {
            copy(groupedItems = it)
        }
    }

    /**
     * The state changes first so the layout switches at once; the choice is then saved for every
     * collection, not just this one.
     */
    fun saveViewType(viewType: LayoutType) {
        setState { copy(viewType = viewType) }
        viewModelScope.launch(ioDispatcher) { watchlistCollectionDataStore.setIsListView(viewType == LayoutType.LIST) }
    }

    fun updateBottomSheetType(sheetType: SheetType) = setState { copy(bottomSheetType = sheetType) }

    /**
     * Unlike a filter or sort change, a new vertical leaves groupedItems as it is.
     */
    fun onVerticalSelected(vertical: RefineVertical) {
        analytics.track(CollectionsAnalytics.WatchlistCollection(WatchlistCollectionAction.View.value, EventOrigin.VerticalChip.value, collectionId = collectionId))
        setState { copy(queryParams = queryParams.copy(vertical = vertical.vertical)) }
    }

    /**
     * A filter chip: tapping the chosen filter again clears it.
     */
    fun onRefinementTapped(filterValue: String) = setState {
        // For example, with filter "A" chosen, tapping "A" gives null and tapping "B" gives "B";
        // either way the grouped items are reset.
        copy(queryParams = queryParams.copy(filterOption = filterValue.takeUnless { it == queryParams.filterOption }), groupedItems = Async.Uninitialized)
    }

    fun onSortTapped(sortOption: RefineOption) {
        // The sort is stored by its value, and saved per collection so the next visit starts with
        // it.
        val sort = SortOption.fromValue(sortOption.value)
        setState { copy(queryParams = queryParams.copy(sortOption = sort), groupedItems = Async.Uninitialized) }
        viewModelScope.launch(ioDispatcher) { updateSortOrder(sort) }
    }

    fun onResetFilters() = setState {
        // The sort is kept; only the vertical, through the visibility provider, and the filter go
        // back to their defaults.
        copy(queryParams = queryParams.copy(vertical = verticalFilterVisibilityProvider.getVerticalFilter(Vertical.ALL), filterOption = null), groupedItems = Async.Uninitialized)
    }

    fun userIntentShowListing(listing: CollectionListing, collectionType: CollectionType) {
        // Listings opened from the all-saved collection are tracked with a different origin from
        // those in any other collection.
        val origin = if (collectionType == CollectionType.ALL_SAVED_LISTINGS) EventOrigin.AllSavedListings else EventOrigin.Collection
        analytics.track(CollectionsAnalytics.WatchlistCollection(WatchlistCollectionAction.View.value, origin.value, listingId = listing.listingId, collectionId = collectionId))
        navigate(FragmentNavigation.CollectionListingEvent(navigationProvider, listing))
    }

    /**
     * A listing with no note is passed with note id 0.
     */
    fun onAddNoteClicked(listing: CollectionListing) =
        navigate(FragmentNavigation.AddNoteEvent(navigationProvider, listing.listingId, listing.noteId ?: 0, listing.note))

    fun userIntentAddItems() {
        analytics.track(CollectionsAnalytics.WatchlistCollections(WatchlistCollectionAction.AddItemFromEmptyState))
        navigate(FragmentNavigation.OpenAllSavedListingsWithSelectModeEvent(navigationProvider, collectionId))
    }

    fun userIntentCreateCollection() {
        analytics.track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
        navigate(FragmentNavigation.CreateCollectionEvent)
    }

    fun onCollectionCreated(newCollectionId: String) = navigate(FragmentNavigation.CollectionCreated(newCollectionId))

    fun userIntentSendFeedback() = navigate(FragmentNavigation.SendFeedbackEvent(applicationConfig))

    fun resetEditCollectionResponse() = setState { copy(collectionNameInputResponse = Async.Uninitialized) }

    /**
     * The collection id comes from the caller, not from this view model's own collectionId.
     */
    fun userIntentEditCollectionName(name: String, collectionId: String) {
        execute({
            // check throws with the repository's description when the rename fails, so the name is
            // returned only after a successful update; on success the cached collection is renamed
            // only when it had loaded.
            repository.updateCollectionName(name, collectionId).also { check(it.isSuccess) { it.description.orEmpty() } }
            CollectionNameInputUIData(name)
        }, ioDispatcher) { response ->
            when (response) {
                is Async.Success -> copy(
                    collectionNameInputResponse = response,
                    collectionName = name,
                    collectionsResponse = (collectionsResponse as? Async.Success)?.let { Async.Success(it().copy(name = name)) } ?: collectionsResponse,
                )
                is Async.Error -> copy(collectionNameInputResponse = response, uiEvent = UIEvent.NavigationEvent(FragmentNavigation.ErrorEvent(ErrorType.EDIT)))
                else -> copy(collectionNameInputResponse = response)
            }
        }
    }

    fun deleteCollection() {
        analytics.track(CollectionsAnalytics.DeleteCollectionTapped)
        // The delete is tracked as tapped before its outcome is known.
        changeCollection(ErrorType.DELETE) { repository.deleteCollection(collectionId).isSuccess }
    }

    fun leaveCollection() = changeCollection(ErrorType.LEAVE) { repository.leaveCollection(collectionId).isSuccess }

    /**
     * The cache tells of a successful delete or leave (see [CollectionChangesCollector]); a
     * failure is told here.
     */
    private fun changeCollection(errorType: ErrorType, change: suspend () -> Boolean) {
        setState { copy(showProgressIndicator = true) }
        viewModelScope.launch(ioDispatcher) {
            // A thrown error is logged and counted the same as a failed result.
            val done = runCatching { change() }.onFailure { logger.logException(Log.ERROR, TAG, it) }.getOrDefault(false)
            setState {
                // On success uiEvent is left unchanged; the progress indicator is cleared either
                // way.
                copy(showProgressIndicator = false, uiEvent = if (done) uiEvent else UIEvent.NavigationEvent(FragmentNavigation.ErrorEvent(errorType)))
            }
        }
    }

    fun userIntentInviteFriends() {
        analytics.track(CollectionsAnalytics.WatchlistCollection(WatchlistCollectionAction.LinkGenerated.value, EventOrigin.Collection.value, collectionId = collectionId))
        // The share link's progress and outcome go into shareInviteLinkResponse until
        // resetShareInviteLinkResponse clears it.
        execute({ repository.generateShareLink(collectionId) }, ioDispatcher) { copy(shareInviteLinkResponse = it) }
    }

    fun resetShareInviteLinkResponse() = setState { copy(shareInviteLinkResponse = Async.Uninitialized) }

    fun removeSingleListing(listing: CollectionListing) {
        viewModelScope.launch(ioDispatcher) {
            // A failed result reports its description and a thrown error its message; a listing
            // with no title is named by an empty string.
            val event = runCatching { collectionSummaryRepository.removeFromCollection(collectionId, listing.listingId) }
                .fold(
                    { if (it.isSuccess) UIEvent.ListingRemovedFromCollection(listing.title.orEmpty()) else UIEvent.RemovalFailed(it.description) },
                    { UIEvent.RemovalFailed(it.message) },
                )
            setState { copy(uiEvent = event) }
        }
    }

    /**
     * [targetCollectionId] "all_saved_listings" takes the listings off every collection.
     */
    fun removeSelectedFromCollection(targetCollectionId: String?, listingIds: List<String>) {
        // No target id means this collection.
        val target = targetCollectionId ?: collectionId
        viewModelScope.launch(ioDispatcher) {
            val event = runCatching { collectionSummaryRepository.bulkRemoveFromCollection(target, listingIds) }
                .fold(
                    {
                        when {
                            !it.isSuccess -> UIEvent.RemovalFailed(it.description)
                            // Counts come from the ids sent, not from anything the server returns.
                            target == ALL_SAVED_LISTINGS -> UIEvent.ListingsDeletedFromEverywhere(listingIds.size)
                            else -> UIEvent.ListingsRemovedFromCollection(listingIds.size)
                        }
                    },
                    { UIEvent.RemovalFailed(it.message) },
                )
            setState { copy(uiEvent = event) }
        }
    }

    /**
     * Adds the listings chosen here to the collection that asked for them.
     */
    fun addSelectedToCollection(targetCollectionId: String, listingIds: List<String>) {
        viewModelScope.launch(ioDispatcher) {
            // A failed result and a thrown error are both treated as not added; either event
            // carries the number of ids sent.
            val added = runCatching { collectionSummaryRepository.bulkAddToCollection(targetCollectionId, listingIds).isSuccess }.getOrDefault(false)
            setState {
                copy(uiEvent = if (added) UIEvent.ListingsAddedToCollection(listingIds.size) else UIEvent.AddListingsToCollectionFailed(listingIds.size))
            }
        }
    }

    /**
     * Clears the pending event so it is not acted on again.
     */
    fun uiEventConsumed() = setState { copy(uiEvent = UIEvent.Uninitialized) }

    /**
     * Navigation rides on uiEvent, so any event set before the screen consumes this one replaces
     * it.
     */
    private fun navigate(navigation: FragmentNavigation) = setState { copy(uiEvent = UIEvent.NavigationEvent(navigation)) }

    companion object {
        private const val TAG = "CollectionDetailViewModel"
        /**
         * The countdown window, in hours, used by closesWithin.
         */
        private const val CLOSING_SOON_HOURS = 4L
        /**
         * The target id that removeSelectedFromCollection reports as taking listings off
         * everywhere.
         */
        const val ALL_SAVED_LISTINGS = "all_saved_listings"
    }
}
