/*
 * Holds the multi-location screen's state and the pure removal steps that act on it. Each level
 * has its own LocationLevelState, so the search text and picks on one page survive moving to
 * another page. page, together with the opened region or district, says which page is shown and
 * whose children it lists. SelectionReducer always returns a new state by copying and never
 * changes the lists in place.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * The multi-location screen: the loaded hierarchy, one page per level (region, district, suburb)
 * with what it offers, its search query and what is selected, and the region and district opened.
 */
data class LocationScreenState(
    val locations: Async<List<Location>> = Async.Uninitialized,
    val regions: LocationLevelState<Location.Region> = LocationLevelState(),
    val districts: LocationLevelState<Location.District> = LocationLevelState(),
    val suburbs: LocationLevelState<Location.Suburb> = LocationLevelState(),
    val page: Int? = null,
    val selectedRegion: Location.Region? = null,
    val selectedDistrict: Location.District? = null,
) : ChassisState {

    /** A back arrow on the district and suburb pages; none on the region page. */
    val backButtonIconResId: Int?
        get() = if ((page ?: 0) > 0) R.drawable.tg_arrow_back else null

    /**
     * True when any level has a pick. The region page ticks its "all" row only when this is false,
     * and the clear button shows only when it is true.
     */
    val hasSelection: Boolean
        get() = regions.selected.isNotEmpty() || districts.selected.isNotEmpty() || suburbs.selected.isNotEmpty()
}

/**
 * available is typed as plain Location, while selected holds only this level's type. The fragment
 * matches picks to rows by id.
 */
data class LocationLevelState<T : Location>(
    val available: List<Location> = emptyList(),
    val query: String = "",
    val selected: List<T> = emptyList(),
)

sealed class LocationSelectionEvent {
    object Close : LocationSelectionEvent()
}

enum class LocationType {
    REGION,
    DISTRICT,
    SUBURB
}

/**
 * Removals from the selection; a removed region or district takes its selected descendants along.
 */
object SelectionReducer {

    /**
     * Drops only the region itself. Unlike removeRegion, it leaves that region's selected
     * districts and suburbs in place.
     */
    fun removeRegionById(state: LocationScreenState, regionId: Int): LocationScreenState =
        state.copy(regions = state.regions.copy(selected = state.regions.selected.filter { it.id != regionId }))

    /**
     * Descendants are found through their back-links. Removing region 3 also drops every district
     * whose region id is 3 and every suburb whose district's region id is 3. An item with no link
     * is kept.
     */
    fun removeRegion(state: LocationScreenState, region: Location.Region): LocationScreenState =
        state.copy(
            regions = state.regions.copy(selected = state.regions.selected.filter { it.id != region.id }),
            districts = state.districts.copy(selected = state.districts.selected.filter { it.region?.id != region.id }),
            suburbs = state.suburbs.copy(selected = state.suburbs.selected.filter { it.district?.region?.id != region.id }),
        )

    fun removeDistrict(state: LocationScreenState, district: Location.District): LocationScreenState =
        state.copy(
            districts = state.districts.copy(selected = state.districts.selected.filter { it.id != district.id }),
            suburbs = state.suburbs.copy(selected = state.suburbs.selected.filter { it.district?.id != district.id }),
        )

    fun removeSuburb(state: LocationScreenState, suburb: Location.Suburb): LocationScreenState =
        state.copy(suburbs = state.suburbs.copy(selected = state.suburbs.selected.filter { it.id != suburb.id }))
}
