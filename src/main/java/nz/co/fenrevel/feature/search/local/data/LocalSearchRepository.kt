package nz.co.fenrevel.feature.search.local.data

import nz.co.fenrevel.location.model.Position

interface LocalSearchRepository {

    sealed class FilterState {
        object NoFilter : FilterState()
        /** A customised user_region parameter is set on the current search. */
        object UserRegionFilter : FilterState()
        data class Applied(val latitude: Double, val longitude: Double, val searchRadius: Int) :
            FilterState()
    }

    /**
     * Returns true when the stored latitude, longitude or radius differed from the new values, so
     * the caller knows the search must refresh.
     */
    fun applyParameters(currentLocation: Position.LatLng, searchRadius: Int): Boolean

    fun getFilterState(): FilterState

    // Removes the local search parameters and restores the shipping method that was in place
    // before they were applied.
    fun removeLocalSearchFilters()
}
