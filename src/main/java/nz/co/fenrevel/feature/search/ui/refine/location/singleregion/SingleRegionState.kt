/*
 * Holds the single-region screen's state. Each page's state keeps both the user's choice and the
 * list that page shows, so moving between pages keeps both.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * The single-region screen: the loaded hierarchy and one page per level, each with the location
 * chosen in the search (region, district, suburbs) and what the page offers.
 */
data class SingleRegionState(
    val locations: Async<List<Location>> = Async.Uninitialized,
    val page: Int? = null,
    val region: RegionState = RegionState(),
    val district: DistrictState = DistrictState(),
    val suburb: SuburbState = SuburbState(),
) : ChassisState {

    /** A back arrow on the district and suburb pages; none on the region page. */
    val backIconRes: Int?
        get() = if ((page ?: 0) > 0) R.drawable.tg_arrow_back else null

    /**
     * locations is typed as plain Location and holds what the region page lists.
     */
    data class RegionState(
        val region: Location.Region? = null,
        val query: String = "",
        val locations: List<Location> = emptyList(),
    )

    data class DistrictState(
        val district: Location.District? = null,
        val locations: List<Location.District> = emptyList(),
    )

    /**
     * suburbs holds the picks, and filteredSuburbs holds what the suburb page lists after the
     * query. Picks are matched to rows by id.
     */
    data class SuburbState(
        val suburbs: List<Location.Suburb> = emptyList(),
        val query: String = "",
        val filteredSuburbs: List<Location.Suburb> = emptyList(),
    )
}

/**
 * The single event here closes the picker.
 */
sealed class ViewEvent {
    object CloseSingleRegionSelection : ViewEvent()
}
