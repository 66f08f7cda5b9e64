package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SelectedMarkerUIData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.property.soldsearch.soldsearch.util.areCoordinatesSame
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

/**
 * Sold search state.
 *
 * @property mapData information required to show some properties on the map.
 * @property soldCards information that is required to show a group of cards together in a single list.
 * @property addressSearchResults A list of suggestions provided by the address search that matches what the user have typed.
 * @property uiEvent object holding one time UI events.
 * @property initialEntryCoordinates The entry map coordinates when open this sold search page.
 * @property fakeSearchBarText The fake search bar text.
 * @property selectedMarker The current infoWindow selected property in the UI.
 * @property trackingReasons The object holding the tracking reasons.
 * @property bottomSheetContent The content of the bottom sheet view.
 * @property showBottomSheet Toggles whether the bottom sheet should be shown/expanded.
 * @property forceNavigateBack Check whether to force navigate back to the search page.
 * @property isHybridMap Toggles the map between NORMAL and HYBRID mode.
 * @property isShowingList Tells whether "show detailed cards" button is toggled or not.
 * @property showAddressSuggestionsPage tells whether to show the address suggestion page.
 * @property selectedSuggestion the suggestion that the user has selected to do the map search on (if any).
 */
data class SoldSearchState(
    val mapData: Async<MapData> = Async.Uninitialized,
    val soldCards: Async<List<SoldPropertyCard>> = Async.Uninitialized,
    val addressSearchResults: Async<List<AddressSuggestion>> = Async.Uninitialized,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val initialEntryCoordinates: InitialEntryCoordinates = InitialEntryCoordinates.UNKNOWN,
    val fakeSearchBarText: String = "Search by address or location",
    val selectedMarker: SelectedMarkerUIData? = null,
    val trackingReasons: TrackingReasons? = null,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val showBottomSheet: Boolean = false,
    val forceNavigateBack: Boolean = false,
    val isHybridMap: Boolean = false,
    val isShowingList: Boolean = false,
    val showAddressSuggestionsPage: Boolean = false,
    val selectedSuggestion: AddressSuggestion? = null,
    val reloadPromptData: ReloadPromptData? = null,
    val autoMoveMap: Boolean = false,
    val polygons: List<List<LatLng>>? = null,
    val filters: List<SoldSearchFilter<*>>,
    val suburbInfo: SuburbInfo? = null,
    val requestState: RequestState? = null,
    val userMessage: UserMessage? = null,
    val trackPropertyConfig: TrackPropertyConfig,
) : ChassisState {

    // The map dot at the selected suggestion's coordinates whose street number appears in its address (if any)
    val suggestedProperty: MapDot? = run {
        // Without a selected suggestion there is nothing to match against, so no dot is picked
        // even when map data is present.
        selectedSuggestion ?: return@run null
        // Null while map data is not loaded or has failed, so the property only appears once a map
        // search has returned dots; the first matching dot wins if several share the point.
        mapData()?.mapDots?.firstOrNull {
            // Equality of points is left to areCoordinatesSame rather than comparing LatLng values
            // directly, so dots and suggestions from different sources can still match.
            areCoordinatesSame(
                it.point,
                selectedSuggestion.point,
            ) && it.streetNumber?.let {
                // The street-number match is a substring test, so "1" also matches inside "12 Main
                // Street"; coordinates are checked first to keep such partial matches to dots at
                // the same point.
                selectedSuggestion.addressLine1.contains(it)
            } ?: false
        }
    }
}
