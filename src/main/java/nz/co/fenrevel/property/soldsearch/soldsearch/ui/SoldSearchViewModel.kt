/*
 * Drives the sold search map through one SoldSearchState. Camera stops, address suggestions and
 * filter changes become a RequestState, search fetches its first page, and loadNextPage asks for
 * later pages until the dots cover resultCount. A marker tap picks cards out of the results
 * already loaded. Tracking a home goes through login, a reason sheet and the repository, and it
 * updates the card's status in both the marker's cards and the map results. The map type, the list
 * view and the last camera position are kept in SoldSearchDataStore, and one-off effects reach the
 * screen as uiEvent until onUiEventHandled clears them.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.analytics.Screen
import nz.co.fenrevel.platform.property.sold.analytics.SoldSearchAnalytic
import nz.co.fenrevel.platform.property.sold.analytics.SoldSearchAnalytics
import nz.co.fenrevel.platform.property.sold.analytics.SoldTrackActions
import nz.co.fenrevel.platform.property.sold.analytics.reasonIdFromName
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.setValue
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SelectedMarkerUIData
import nz.co.fenrevel.property.soldsearch.soldsearch.util.areCoordinatesSame
import nz.co.fenrevel.property.soldsearch.soldsearch.util.decodePolyline
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.util.debounce

/**
 * The sold search map: searches the visible area or an address with the filters, pages through
 * the results, shows the properties of a tapped marker and tracks homes.
 */
class SoldSearchViewModel(
    private val analytics: SoldSearchAnalyticsProvider,
    internal val soldSearchUseCase: SoldSearchUseCase,
    private val config: PropertySoldSearchSubConfig,
    internal val trackHomesRepository: TrackHomesRepository,
    private val sessionManager: SessionManager,
    internal val soldSearchDataStore: SoldSearchDataStore,
    val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    initialParameters: SoldSearchParameters,
    trackPropertyConfig: TrackPropertyConfig,
) : ChassisViewModel<SoldSearchState>(
    SoldSearchState(filters = initialParameters.toSoldSearchFilters(), trackPropertyConfig = trackPropertyConfig),
) {

    interface Factory {
        fun create(initialParameters: SoldSearchParameters): SoldSearchViewModel
    }

    /**
     * Every viewModelScope.launch in this class adds this handler; the execute calls don't use it.
     */
    private val exceptionHandler: CoroutineExceptionHandler = SoldSearchViewModelExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Kept from the start parameters so that loadDefaultLocation prefers it over the saved camera
     * position.
     */
    private val initialSearchArea = initialParameters.searchArea

    /**
     * Typed address text reaches getSearchResultsByAddress only through this debounce wrapper,
     * which runs on ioDispatcher within viewModelScope.
     */
    private val searchByAddress = debounce(coroutineScope = viewModelScope, action = ::getSearchResultsByAddress, dispatcher = ioDispatcher)

    init {
        // Restores the flags that toggleHybridMap and toggleList save; until this read finishes,
        // the state keeps its defaults.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val isHybrid = soldSearchDataStore.getIsHybridMap()
            val isShowingList = soldSearchDataStore.getIsShowingListView()
            setState { copy(isHybridMap = isHybrid, isShowingList = isShowingList) }
        }
    }

    fun trackScreenView() = analytics.track(Screen.ScreenView.SoldSearchMap)

    /**
     * Where the map opens when nothing else decides it: the initial search area, the last map
     * position, else Auckland.
     */
    internal fun loadDefaultLocation() {
        // A given search area wins and is searched at once at the initial zoom, without waiting
        // for the camera to stop.
        initialSearchArea?.let {
            searchArea(it, ZoomLevel.INITIAL_ZOOM.value)
            return
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val saved = soldSearchDataStore.getLastMapLocation()
            // With nothing saved, the map opens on Auckland at the initial zoom; the zoom's
            // fallback only applies when saved is null.
            val latLng = saved?.toLatLng() ?: EntryCoordinates.AUCKLAND.latLng
            // This sets autoMoveMap, so the first onMapIdle after the camera moves here searches
            // that area.
            setInitialEntryCoordinatesAndZoom(latLng, saved?.zoomLevel ?: ZoomLevel.INITIAL_ZOOM.value)
        }
    }

    fun setInitialEntryCoordinatesAndZoom(latLng: LatLng, zoom: Float) {
        // autoMoveMap makes the next onMapIdle search instead of only offering the reload prompt.
        setState { copy(initialEntryCoordinates = InitialEntryCoordinates(latLng, zoom), autoMoveMap = true) }
    }

    /**
     * Opens the map at the place that a deep link's address parts name.
     */
    fun loadByAddress(address: Array<String>) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // A null answer leaves the map where it is.
            val result = soldSearchUseCase.loadByAddress(address) ?: return@launch
            setInitialEntryCoordinatesAndZoom(result.coordinatesAndZoom.latlng, result.coordinatesAndZoom.zoom)
        }
    }

    /**
     * The camera stopped: the first stop searches the area, later ones offer to.
     */
    fun onMapIdle(latLngBounds: List<LatLng>, zoomLevel: Float) {
        withState {
            val state = this
            // For example, after loadDefaultLocation autoMoveMap is true, so the first idle clears
            // it and searches. Before any search has run, every idle searches. Once a search
            // exists, a pan only stores ReloadPromptData for searchThisArea.
            when {
                state.autoMoveMap -> {
                    setState { copy(autoMoveMap = false) }
                    searchArea(latLngBounds, zoomLevel)
                }
                state.requestState == null -> searchArea(latLngBounds, zoomLevel)
                else -> setState { copy(reloadPromptData = ReloadPromptData(latLngBounds, zoomLevel)) }
            }
        }
    }

    fun searchThisArea() {
        withState {
            val state = this
            // Does nothing without a pending prompt; search then clears the prompt it used.
            state.reloadPromptData?.let { searchArea(it.latLngBounds, it.zoomLevel) } }
    }

    private fun searchArea(latLngBounds: List<LatLng>, zoomLevel: Float) {
        // The camera position is saved alongside the search so that loadDefaultLocation can reopen
        // here next time.
        viewModelScope.launch(ioDispatcher + exceptionHandler) { soldSearchDataStore.saveLastMapLocation(latLngBounds, zoomLevel) }
        search(RequestState.fromArea(zoomLevel, latLngBounds, currentPage = 1))
    }

    private fun search(requestState: RequestState) {
        // A new search drops the reload prompt, the selected marker and its cards, because they
        // belong to the old results.
        setState {
            copy(requestState = requestState, reloadPromptData = null, selectedMarker = null, soldCards = Async.Uninitialized)
        }
        withState {
            val state = this
            suspend {
                // The request always asks for page 1, and checkNotNull turns a null answer into an
                // IllegalStateException inside the call. Polygons change only on a success with
                // polylines, so loading, failing or outline-less results keep the previous
                // outline. suburbInfo follows every update.
                when (requestState) {
                    is RequestState.PolylineSearch -> checkNotNull(soldSearchUseCase.searchByPolyline(listOf(requestState.polyline), state.filters, 1))
                    is RequestState.AddressSearch -> checkNotNull(soldSearchUseCase.searchByAddress(requestState.address, state.filters, 1))
                }
            }.execute(ioDispatcher) { result ->
                copy(
                    mapData = result,
                    polygons = if (result is Async.Success) result()?.polylines?.takeIf { it.isNotEmpty() }?.map { decodePolyline(it) } else polygons,
                    suburbInfo = result()?.suburbInfo,
                )
            }
        }
    }

    fun loadNextPage() {
        withState {
            val state = this
            // There is nothing to page until a first page has loaded and a request exists.
            val data = state.mapData() ?: return@withState
            val current = state.requestState ?: return@withState
            // Skips while a page is loading and once the dots cover every result. For example, 200
            // dots of 200 results stops here, while 100 of 200 asks for page current + 1.
            if (state.mapData is Async.Loading || data.mapDots.size >= data.resultCount) return@withState
            val newPage = current.currentPage + 1
            // loadNextPageMapData can hand the request with the new page back through this; if it
            // stays null, the old requestState and its page number stay.
            val newRequestState = Ref.ObjectRef<RequestState?>()
            // A success without data, or an error, keeps the loaded results as a success, so a
            // failed page never turns the map into an error. While loading, the old data is
            // carried in Async.Loading.
            suspend { loadNextPageMapData(state, newRequestState, newPage) }.execute(ioDispatcher) { result ->
                copy(
                    mapData = when (result) {
                        is Async.Success -> Async.Success(result() ?: data)
                        is Async.Error -> Async.Success(data)
                        else -> Async.Loading(data)
                    },
                    requestState = newRequestState.element ?: requestState,
                )
            }
        }
    }

    fun onMarkerClicked(mapDot: MapDot, cluster: Cluster?) {
        setState {
            // Cards come only from results already loaded; nothing is fetched here.
            val results = mapData()?.results.orEmpty()
            // A cluster matches its cards by property id, while a single dot matches every result
            // at the same coordinates. The cards are then ordered by sale type, then short display
            // address, then address number.
            val cards = if (cluster != null) {
                results.filter { card -> cluster.properties.any { it.id == card.propertyId } }
            } else {
                results.filter { areCoordinatesSame(it.point, mapDot.point) }
            }.sortedWith(PropertySaleTypeComparator().then(DisplayAddressShortComparator()).then(AddressNumberComparator()))
            // The marker sits on the cluster's point when there is a cluster, else on the dot's
            // point.
            copy(
                selectedMarker = SelectedMarkerUIData(cluster?.point ?: mapDot.point, mapDot.state, cluster),
                soldCards = Async.Success(cards),
            )
        }
    }

    fun hideSoldCards() = setState { copy(selectedMarker = null, soldCards = Async.Uninitialized) }

    fun onSoldCardClicked(position: Int) {
        withState {
            val state = this
            // An out-of-range position, or no loaded cards, does nothing.
            state.soldCards()?.getOrNull(position)?.let { onSoldCardClicked(it) } }
    }

    fun onSoldCardClicked(soldPropertyCard: SoldPropertyCard) {
        setState {
            // The sale type is sent as its enum name, or null when the card has none.
            copy(
                uiEvent = UIEvent.OpenSoldInsightsLDP(
                    soldPropertyCard.propertyId,
                    soldPropertyCard.tmListingId,
                    soldPropertyCard.propertySaleType?.name,
                ),
            )
        }
    }

    fun updateFakeSearchBarText(fakeSearchBarText: String) = setState { copy(fakeSearchBarText = fakeSearchBarText) }

    fun showAddressSuggestions(show: Boolean) = setState { copy(showAddressSuggestionsPage = show) }

    fun onAddressTextChanged(text: String) = searchByAddress(text)

    internal fun getSearchResultsByAddress(searchText: String) {
        // Below MIN_ADDRESS_LENGTH the results are cleared: "ab" clears them, "abc" searches.
        if (searchText.length < MIN_ADDRESS_LENGTH) {
            resetAddressSearchResults()
            return
        }
        // A null answer becomes an empty list, so it shows as an empty success rather than
        // Uninitialized.
        suspend { soldSearchUseCase.getSearchResultsByAddress(searchText).orEmpty() }
            .execute(ioDispatcher) { copy(addressSearchResults = it) }
    }

    fun resetAddressSearchResults() = setState { copy(addressSearchResults = Async.Uninitialized) }

    /**
     * A street address opens close in at its point; a suburb or city is searched by its name, and
     * the response outlines it.
     */
    fun onAddressSuggestionSelected(suggestion: AddressSuggestion) {
        // The search bar takes the full address and the suggestion page closes. A street address
        // gets a medium zoom and sets autoMoveMap, so the camera's first idle searches around it.
        setState {
            copy(
                selectedSuggestion = suggestion,
                fakeSearchBarText = suggestion.fullAddress,
                showAddressSuggestionsPage = false,
                addressSearchResults = Async.Uninitialized,
                initialEntryCoordinates = InitialEntryCoordinates(
                    LatLng(suggestion.point.lat, suggestion.point.long),
                    if (suggestion.isStreetAddress) ZoomLevel.ZOOM_IN_MEDIUM.value else ZoomLevel.INITIAL_ZOOM.value,
                ),
                autoMoveMap = suggestion.isStreetAddress,
            )
        }
        // For a suburb or city autoMoveMap stays false, so the camera won't search; it is searched
        // by its full address at page 1 instead.
        if (!suggestion.isStreetAddress) search(RequestState.fromAddress(suggestion.fullAddress, currentPage = 1))
    }

    fun toggleHybridMap() {
        withState {
            val state = this
            // The store gets the same flipped value as the state, because both come from one
            // snapshot.
            setState { copy(isHybridMap = !state.isHybridMap) }
            viewModelScope.launch(ioDispatcher + exceptionHandler) { soldSearchDataStore.setIsHybridMap(!state.isHybridMap) }
        }
    }

    fun toggleList() {
        withState {
            val state = this
            setState { copy(isShowingList = !state.isShowingList) }
            viewModelScope.launch(ioDispatcher + exceptionHandler) { soldSearchDataStore.setIsShowingListView(!state.isShowingList) }
        }
    }

    fun showBottomSheetForFilter(filter: SoldSearchFilter<*>) =
        setState { copy(bottomSheetContent = BottomSheetContent.Filters(filter.nameResourceId), showBottomSheet = true) }

    fun hideBottomSheet() {
        setState {
            // Only closing the tracking reasons sheet is reported. trackHome closes that sheet
            // through state, not through here, so its closes aren't counted.
            if (showBottomSheet && bottomSheetContent == BottomSheetContent.TrackingReasons) {
                analytics.track(SoldSearchAnalytics.DismissTrackHomeDetails(eventOrigin = EVENT_ORIGIN))
            }
            copy(showBottomSheet = false, bottomSheetContent = BottomSheetContent.None)
        }
    }

    fun <T : Any> applyFilter(filter: SoldSearchFilter<T>, value: T) {
        // Widens the list to out Any so that setValue can put the typed value in.
        @Suppress("UNCHECKED_CAST")
        setState { copy(filters = (filters as List<SoldSearchFilter<out Any>>).setValue(filter, value)) }
        // Refetches page 1 of the current request with the new filters; before any search, only
        // the filters change.
        researchFromFirstPage()
    }

    internal fun clearFilters(isFromEmptyState: Boolean = false) {
        // Resets to the filters of an empty SoldSearchParameters.
        setState { copy(filters = SoldSearchParameters().toSoldSearchFilters()) }
        // When called from the empty state, the bottom sheet is left as it is.
        if (!isFromEmptyState) hideBottomSheet()
        researchFromFirstPage()
    }

    private fun researchFromFirstPage() {
        withState {
            val state = this
            // copyWithPage(1) keeps the kind of search and its area or address; a search that has
            // paged to page 3 restarts at page 1.
            state.requestState?.let { search(it.copyWithPage(1)) } }
    }

    fun onEmptyStateClicked() {
        withState {
            val state = this
            // Runs with the snapshot taken on this call, on the scope's own dispatcher rather than
            // ioDispatcher.
            viewModelScope.launch(exceptionHandler) { onEmptyStateCleared(state) } }
    }

    fun onErrorStateClicked() = researchFromFirstPage()

    /**
     * Tracking needs a member; tracking asks for a reason first.
     */
    fun trackHome(propertyId: String, track: Boolean, trackingReasonKey: String? = null) {
        // When logged out, the wish is kept as an AfterLoginAction. A track without a reason
        // becomes LoadTrackHomeReasons, so the reason sheet opens after login. An untrack, or a
        // track with a chosen reason, replays the call.
        if (sessionManager.memberId == null) {
            val action = if (track && trackingReasonKey == null) {
                AfterLoginAction.LoadTrackHomeReasons(propertyId)
            } else {
                AfterLoginAction.TrackHome(propertyId, track, trackingReasonKey)
            }
            setState { copy(uiEvent = UIEvent.RequireLogin(action)) }
            return
        }
        // When logged in and tracking without a reason, the reason options are loaded into the
        // bottom sheet and the call stops; trackHomeWithReason comes back later with the key.
        if (track && trackingReasonKey == null) {
            analytics.track(SoldSearchAnalytics.ClickTrackHomeButton(eventOrigin = EVENT_ORIGIN, listingId = propertyId))
            suspend { trackHomesRepository.getTrackingOptions(propertyId) }.execute(ioDispatcher) { result ->
                when (result) {
                    is Async.Success -> {
                        analytics.track(SoldSearchAnalytic.OpenTrackHomeDetails(eventOrigin = EVENT_ORIGIN, defaultTrackingReason = result().selectedReason()?.name))
                        copy(trackingReasons = result(), showBottomSheet = true, bottomSheetContent = BottomSheetContent.TrackingReasons)
                    }
                    is Async.Error -> copy(uiEvent = UIEvent.ErrorEvent)
                    else -> this
                }
            }
            return
        }
        // For an untrack, or a track with a reason, the card goes to LOADING. It then takes the
        // repository's answer on success, or goes back to the previous status (!track) on error.
        // Either way the sheet and reasons are cleared, and reaching the tracked homes limit gets
        // its own event.
        suspend { trackHomeResult(track, propertyId, trackingReasonKey) }.execute(ioDispatcher) { result ->
            // a marker's cards or else the list's, which shows every result
            val card = (soldCards().orEmpty() + mapData()?.results.orEmpty()).firstOrNull { it.propertyId == propertyId }
            // The card is looked up in the marker's cards first; with no match, the event's
            // address is empty and its image is null.
            when (result) {
                is Async.Loading -> withTrackingStatus(propertyId, PropertyTrackingStatus.LOADING)
                is Async.Success -> {
                    analytics.track(SoldSearchAnalytics.TrackHome(if (track) SoldTrackActions.ADD else SoldTrackActions.REMOVE, EVENT_ORIGIN, listingId = propertyId))
                    withTrackingStatus(propertyId, PropertyTrackingStatus.fromBoolean(result())).copy(
                        showBottomSheet = false,
                        bottomSheetContent = BottomSheetContent.None,
                        trackingReasons = null,
                        uiEvent = if (track) {
                            UIEvent.TrackHomeSuccess(propertyId, card?.displayAddressShort.orEmpty(), card?.coverImageUrl)
                        } else {
                            UIEvent.UnTrackHomeSuccess(card?.displayAddressShort.orEmpty(), card?.coverImageUrl)
                        },
                    )
                }
                is Async.Error -> withTrackingStatus(propertyId, PropertyTrackingStatus.fromBoolean(!track)).copy(
                    showBottomSheet = false,
                    bottomSheetContent = BottomSheetContent.None,
                    trackingReasons = null,
                    uiEvent = if (result.error is TrackHomesLimitReachedException) UIEvent.TrackedHomesLimitReached else UIEvent.ErrorEvent,
                )
                else -> this
            }
        }
    }

    fun trackHomeWithReason(propertyId: String, reason: TrackingReason) {
        analytics.track(SoldSearchAnalytics.ClickTrackHomeButton(eventOrigin = EVENT_ORIGIN, reasonForTracking = reasonIdFromName(reason.name), listingId = propertyId))
        // Marks the chosen reason and the call in progress on the open sheet; if no reasons are
        // loaded, nothing changes.
        setState { copy(trackingReasons = trackingReasons?.copy(selectedReasonKey = reason.key, isTrackingCallInProgress = true)) }
        trackHome(propertyId, true, reason.key)
    }

    private fun SoldSearchState.withTrackingStatus(propertyId: String, status: PropertyTrackingStatus): SoldSearchState {
        // Only Success holders are rewritten, and only the matching property's cards; loading or
        // failed lists stay as they are.
        val withStatus = { cards: List<SoldPropertyCard> -> cards.map { if (it.propertyId == propertyId) it.copy(homeTrackingStatus = status) else it } }
        return copy(
            soldCards = (soldCards as? Async.Success)?.let { Async.Success(withStatus(it())) } ?: soldCards,
            mapData = (mapData as? Async.Success)?.let { Async.Success(it().copy(results = it().results?.let(withStatus))) } ?: mapData,
        )
    }

    /**
     * Resetting to Uninitialized after handling keeps the same event from being handled twice.
     */
    fun onUiEventHandled() = setState { copy(uiEvent = UIEvent.Uninitialized) }

    fun onMessageShown() = setState { copy(userMessage = null) }

    fun navigatedBack() = setState { copy(forceNavigateBack = false) }

    private companion object {
        const val EVENT_ORIGIN = "sold_search_map"
        const val MIN_ADDRESS_LENGTH = 3
    }
}
