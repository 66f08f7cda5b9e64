/*
 * Backs a screen where one or more listings are added to or removed from the user's editable
 * collections and, optionally, toggled on the watchlist. On creation it may seed the watchlist row
 * from the first supplied watchlist state. It then subscribes to the collections repository's
 * change notifier, so each notification reloads the list into collectionsResponse. User intents
 * call repository operations through execute on the injected dispatcher, and their reducers patch
 * only the affected entry of the loaded list, leaving state alone while that list has not loaded.
 * One-shot navigation, result and error signals travel through uiEvent, which uiEventConsumed
 * clears.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.co.fenrevel.watchlist.util.mapToAsync
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException

/**
 * Holds a single ManageCollectionState. watchlistStates names the listings being managed and must
 * be non-empty when watchlisting is enabled or the watchlist toggle is used, since both read its
 * first element.
 */
@Instrumented
internal class ManageCollectionViewModel(
    private val analytics: AnalyticsProvider,
    private val collectionsRepository: CollectionSummaryRepository,
    private val watchlistRepository: WatchlistRepository,
    private val dispatcher: CoroutineDispatcher,
    private val watchlistStates: List<WatchlistState>,
    private val manageCollectionSettings: ManageCollectionSettings,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
) : ChassisViewModel<ManageCollectionState>(ManageCollectionState()) {

    /**
     * Listing ids in the order of watchlistStates; every add, remove and membership check acts on
     * the whole set, while the watchlist toggle uses only the first id.
     */
    private val listingIdsToManage by lazy {
        watchlistStates.map { it.listingId }
    }

    init {
        // With watchlisting off, watchlistResponse keeps its initial value and only collections
        // are shown.
        if (manageCollectionSettings.isWatchlistingEnabled) {
            setState {
                // first() throws NoSuchElementException on an empty list, and only the first
                // listing's watchlist flag is shown.
                val watchlistState = watchlistStates.first()
                val watchlistUiData =
                    ManageCollectionUIData.mapToWatchlistUIData(
                        listingId = watchlistState.listingId,
                        isOnWatchlist = watchlistState.isOnWatchlist,
                    )
                copy(watchlistResponse = Async.Success(watchlistUiData))
            }
        }
        // Collection loading is driven from here, so the list fills in as the notifier emits.
        observeCollectionChanges()
    }

    /**
     * Observe for collection change notifications and request collections when the changes are emitted
     */
    private fun observeCollectionChanges() {
        viewModelScope.launch {
            // Each emission starts a new load; requestCollections only schedules work through
            // execute and returns at once.
            collectionsRepository.collectionsChangeNotifier.collectLatest {
                requestCollections()
            }
        }
    }

    /**
     * Request collections for the user
     */
    fun requestCollections() {
        // The block runs on dispatcher and its result reaches collectionsResponse through the
        // reducer, with retainValue naming that same property for execute.
        execute({
            // Both flags are read on every request, so a changed setting applies at the next
            // reload.
            val isAllWatchlistCollectionEnabled =
                watchlistCollectionsConfig.isAllWatchlistCollectionEnabled()
            val isFetchCollectionSharingDetailEnabled =
                watchlistCollectionsConfig.isSharedWatchlistEnabled()

            // A cache-first fetch whose entries are each wrapped as Success. imageUrl is the first
            // non-null image among the summary listings. isAllListingsAdded holds only if every
            // managed id is in the collection: managing [1, 2] against [2, 3, 1] gives true,
            // against [1, 3] false. With no managed ids it is true.
            collectionsRepository
                .getCollections(
                    fetchFromCache = true,
                    provideWatchlistAsCollection = isAllWatchlistCollectionEnabled,
                    provideShared = isFetchCollectionSharingDetailEnabled,
                )
                .filterNot {
                    // Entries of this type and entries the user cannot edit are dropped, leaving
                    // only collections that accept adds and removes.
                    it.type == CollectionType.ALL_SAVED_LISTINGS
                }
                .filter { collection ->
                    collection.canEdit
                }.map { collection ->
                    Async.Success(
                        ManageCollectionUIData(
                            title = collection.name,
                            collectionId = collection.id,
                            imageUrl = collection.summaryListings.firstNotNullOfOrNull { it.imageUrl },
                            listingIds = collection.summaryListings.map { it.listingId },
                            isAllListingsAdded =
                                listingIdsToManage.all { listingId ->
                                    listingId in collection.summaryListings.map { it.listingId }
                                },
                            collectionType = collection.type,
                            collectionSharing = collection.collectionSharing,
                        ),
                    )
                }
        }, dispatcher = dispatcher,
            retainValue = ManageCollectionState::collectionsResponse,
            reducer = { response ->
                copy(collectionsResponse = response)
            })
    }

    /**
     * Adds listings to or removes them from the given collection
     *
     * @param collectionUIData uiData on which targeted request needs to be performed
     */
    fun userIntentAddOrRemoveListingFromCollection(collectionUIData: ManageCollectionUIData) {
        // Full membership removes every managed listing. Partial or no membership goes to add, so
        // a collection holding only some of them gains the rest. Only the add path is tracked in
        // analytics.
        if (collectionUIData.isAllListingsAdded) {
            bulkRemoveListingsFromCollection(collectionUIData)
        } else {
            analytics.track(
                CollectionsAnalytics.WatchlistCollections(
                    WatchlistCollectionAction.AddListingToCollection,
                ),
            )
            addListingToCollection(collectionUIData)
        }
    }

    private fun addListingToCollection(collectionUIData: ManageCollectionUIData) {
        // On a failed repository response the original data is returned unchanged rather than
        // raising, so the reducer receives Success and the entry keeps its contents.
        execute({
            collectionsRepository
                .bulkAddToCollection(
                    collectionId = collectionUIData.collectionId,
                    listingId = listingIdsToManage,
                ).let { response ->
                    if (response.isSuccess) {
                        // Plain concatenation, e.g. [4] plus managed [4, 9] gives [4, 4, 9].
                        // containsAll therefore always holds here, and the flag becomes true.
                        val updateListingIds = (collectionUIData.listingIds + listingIdsToManage)
                        collectionUIData.copy(
                            listingIds = updateListingIds,
                            isAllListingsAdded =
                                updateListingIds.containsAll(
                                    listingIdsToManage,
                                ),
                        )
                    } else {
                        collectionUIData
                    }
                }
        }, dispatcher) { response ->
            val state = this
            val collectionDataAsync = state.collectionsResponse
            // Without a loaded list there is no entry to patch, so the result is dropped and the
            // state is returned as is.
            if (collectionDataAsync !is Success) {
                return@execute state
            }

            val isSuccess = response is Success
            // Invoking the loaded Async yields its list of per-collection Async entries.
            val collectionList = collectionDataAsync()
            val updateCollectionList =
                if (isSuccess) {
                    // Only the entry with the matching collectionId is replaced by the new result;
                    // all other entries keep their objects.
                    collectionList.map {
                        if (it()?.collectionId == collectionUIData.collectionId) response else it
                    }
                } else {
                    // For Loading or Error, the matching entry is converted with mapToAsync. An
                    // IllegalArgumentException from that conversion keeps the entry unchanged, and
                    // if no entry matches, the list is reused as is.
                    val asyncEntry =
                        collectionList.firstOrNull {
                            it()?.collectionId == collectionUIData.collectionId
                        }
                    if (asyncEntry?.invoke() != null) {
                        collectionList.map {
                            try {
                                if (it()?.collectionId == collectionUIData.collectionId) {
                                    asyncEntry mapToAsync response
                                } else it
                            } catch (e: IllegalArgumentException) {
                                it
                            }
                        }
                    } else {
                        collectionDataAsync()
                    }
                }

            val uiEvent =
                if (manageCollectionSettings.isAutoCloseableBottomSheet) {
                    // Result events fire only for an auto-closing sheet; Loading and Uninitialized
                    // keep whatever event is already pending.
                    when (response) {
                        is Error -> UIEvent.AddEventError
                        is Success -> UIEvent.AddEventSuccess(collectionUIData.title)
                        is Loading, Uninitialized -> state.uiEvent
                    }
                } else { state.uiEvent }
            // collectionsResponse is rewrapped as Success even while this add is still loading, so
            // the list stays visible.
            state.copy(
                collectionsResponse = Success(updateCollectionList),
                uiEvent = uiEvent,
            )
        }
    }

    private fun bulkRemoveListingsFromCollection(collectionUIData: ManageCollectionUIData) {
        execute({
            // Mirrors the add flow. A failed repository response returns the original data, and
            // the reducer patches the matching entry in the same way.
            collectionsRepository
                .bulkRemoveFromCollection(
                    collectionId = collectionUIData.collectionId,
                    listingIds = listingIdsToManage,
                ).let { response ->
                    if (response.isSuccess) {
                        // Set subtraction drops every managed id, e.g. [1, 2, 3] minus {2, 3}
                        // gives [1]. The flag is cleared because none of the managed listings
                        // remain.
                        val updatedListingIds = (collectionUIData.listingIds - listingIdsToManage.toSet())
                        collectionUIData.copy(
                            listingIds = updatedListingIds,
                            isAllListingsAdded = false,
                        )
                    } else {
                        collectionUIData
                    }
                }
        }, dispatcher) { response ->
            val state = this
            val collectionDataAsync = state.collectionsResponse
            if (collectionDataAsync !is Success) {
                return@execute state
            }

            val isSuccess = response is Success
            val collectionList = collectionDataAsync()
            val updateCollectionList =
                if (isSuccess) {
                    collectionList.map {
                        if (it()?.collectionId == collectionUIData.collectionId) response else it
                    }
                } else {
                    val asyncEntry =
                        collectionList.firstOrNull {
                            it()?.collectionId == collectionUIData.collectionId
                        }
                    if (asyncEntry?.invoke() != null) {
                        collectionList.map {
                            try {
                                if (it()?.collectionId == collectionUIData.collectionId) {
                                    asyncEntry mapToAsync response
                                } else it
                            } catch (e: IllegalArgumentException) {
                                it
                            }
                        }
                    } else {
                        collectionDataAsync()
                    }
                }

            val uiEvent =
                if (manageCollectionSettings.isAutoCloseableBottomSheet) {
                    // Success yields RemoveEventSuccess, while failures raise the same
                    // AddEventError used by the add path.
                    when (response) {
                        is Error -> UIEvent.AddEventError
                        is Success -> UIEvent.RemoveEventSuccess(collectionUIData.title)
                        is Loading, Uninitialized -> state.uiEvent
                    }
                } else { state.uiEvent }
            state.copy(
                collectionsResponse = Success(updateCollectionList),
                uiEvent = uiEvent,
            )
        }
    }

    /**
     * Send user to create collection page
     */
    fun userIntentCreateCollection() {
        // Navigation goes out as a uiEvent and stays set until uiEventConsumed resets it.
        setState {
            copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CreateCollectionEvent))
        }
    }

    /**
     * Toggle WatchList state for listingId
     *
     * @param uiData current uiData which is selected from watchlist option
     */
    fun userIntentToggleWatchlist(uiData: ManageCollectionUIData) {
        // Only the first managed listing is toggled, so the list must not be empty.
        val currentListingId = listingIdsToManage.first()
        // The watchlist row's isAllListingsAdded is read as the current on-watchlist flag: true
        // removes the listing and false adds it.
        val isOnWatchlist = uiData.isAllListingsAdded
        execute({
            (if (isOnWatchlist) {
                watchlistRepository.removeFromWatchlist(currentListingId)
            } else {
                watchlistRepository.addToWatchlist(currentListingId, null)
            }).let {
                // Whichever call ran, its returned listing id and watchlist flag rebuild the
                // watchlist row.
                ManageCollectionUIData.mapToWatchlistUIData(it.listingId, it.isOnWatchlist)
            }
        }, dispatcher, ManageCollectionState::watchlistResponse) { response ->
            val state = this
            if (response is Success) {
                val updatedCollectionResponse =
                    if (isOnWatchlist && state.collectionsResponse is Success) {
                        val asyncEntry =
                            state.collectionsResponse().firstOrNull {
                                it()?.listingIds?.contains(currentListingId) == true
                            }
                        // Every entry whose isAllListingsAdded is true keeps its own data, with
                        // only that flag cleared.
                        asyncEntry?.invoke()?.copy(isAllListingsAdded = false)?.let {
                            state.collectionsResponse().map { collection ->
                                val collectionData = collection()
                                if (collectionData != null && collectionData.isAllListingsAdded) {
                                    Success(collectionData.copy(isAllListingsAdded = false))
                                } else {
                                    collection
                                }
                            }
                        } ?: state.collectionsResponse()
                    } else null
                if (updatedCollectionResponse == null) {
                    state.copy(watchlistResponse = response)
                } else {
                    state.copy(
                        watchlistResponse = response,
                        collectionsResponse = Success(updatedCollectionResponse),
                    )
                }
            } else if (response is Error) {
                // The message falls back from the API description to the throwable's message, then
                // to fixed text. watchlistResponse is left untouched on failure.
                val errorMessage =
                    (response.error as? APIResponseException)?.description
                        ?: response.error.message
                        ?: "Failed to update watchlist"
                state.copy(uiEvent = UIEvent.WatchlistErrorEvent(errorMessage))
            } else {
                // Loading and Uninitialized results clear any pending event and leave the
                // watchlist row as it was.
                state.copy(uiEvent = UIEvent.Uninitialized)
            }
        }
    }

    /**
     * Call after each event is handled; resetting uiEvent to Uninitialized stops the same event
     * from being handled again.
     */
    fun uiEventConsumed() {
        setState { copy(uiEvent = UIEvent.Uninitialized) }
    }
}
