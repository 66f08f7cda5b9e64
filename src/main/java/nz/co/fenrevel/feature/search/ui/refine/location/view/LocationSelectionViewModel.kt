/*
 * Drives a paged region, district and suburb picker for search refinement. fetchLocations loads
 * the location tree on ioDispatcher. onLocationSelected routes a tap to a select function, which
 * reports it through filterDialogListener and sometimes writes parent ids straight into the
 * current search parameters. syncViewStateWithSearchState then rebuilds the view state from those
 * parameters. Both listener and provider are set after construction, so calls made while they are
 * null skip notifications or, in the paths that require the provider, throw.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import u.DistrictState
import u.LocationState
import u.LocationViewEvent

class LocationSelectionViewModel(
    private val getLocations: GetLocationsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<LocationState>(LocationState()) {

    /**
     * Has no replay, so an event emitted while nothing collects is dropped.
     */
    private val _viewEvents = MutableSharedFlow<LocationViewEvent>()
    val viewEvents: SharedFlow<LocationViewEvent> = _viewEvents

    var filterDialogListener: FilterDialogListener? = null

    var searchInfoProvider: SearchInfoProvider? = null

    /**
     * False when the provider is null or the current parameters hold no entry named "suburb".
     */
    private fun categorySupportsSuburbs(): Boolean {
        return searchInfoProvider
            ?.currentSearchInfo
            ?.parameters
            ?.any { it.name == "suburb" } == true
    }

    /**
     * A null district yields an empty list, and an empty query keeps every suburb because
     * contains("") is true.
     */
    private fun getFilteredSuburbs(
        district: Location.District?,
        query: String
    ): List<Location.Suburb> {
        val suburbs = district?.suburbs ?: return emptyList()
        return suburbs.filter { suburb ->
            suburb.name.contains(query, ignoreCase = true)
        }
    }

    /**
     * A null page counts as 0, so the first advance gives 1. The result is capped at the last
     * index of Location.pageTypes; with three page types, page 2 stays 2.
     */
    private fun LocationState.nextPage() = copy(
        page = (page ?: 0)
            .plus(1)
            .coerceAtMost(Location.pageTypes.count() - 1)
    )

    /**
     * Selecting the district already selected does nothing. When the district belongs to another
     * region, the region id is written into the parameters before the listener hears of the
     * district. This throws if the provider is null or the district has no region.
     */
    private fun selectDistrict(district: Location.District) {
        withState { state ->
            if (state.district.selected == district) return@withState
            if (state.region.selected != district.region) {
                val parameters = requireNotNull(searchInfoProvider) { "SearchInfoProvider must not be null." }
                    .currentSearchInfo.parameters
                val region = requireNotNull(district.region) { "Parent Region must not be null." }
                parameters.put("region", region.id.toString())
            }
            filterDialogListener?.onFilterItemClicked(
                "district",
                district.id.toString()
            )
        }
    }

    /**
     * Unlike the district and suburb paths, this only notifies the listener and leaves the
     * parameters alone.
     */
    private fun selectRegion(region: Location.Region) {
        withState { state ->
            if (state.region.selected == region) return@withState
            filterDialogListener?.onFilterItemClicked("region", region.id.toString())
        }
    }

    /**
     * Writes any differing parent district and region ids into the parameters first. For example,
     * if "12,15" is stored, tapping 15 sends "12" and tapping 20 sends "12,15,20".
     */
    private fun selectSuburb(suburb: Location.Suburb) = withState { state ->
        val parameters = requireNotNull(searchInfoProvider) { "SearchInfoProvider must not be null." }
            .currentSearchInfo.parameters
        var parameterValue = parameters["suburb"]?.value ?: ""
        if (state.district.selected != suburb.district) {
            val district = requireNotNull(suburb.district) { "Parent District must not be null." }
            parameters.put("district", district.id.toString())
            // Moving to another district drops the old district's suburb ids, so the toggle starts
            // from an empty list.
            parameterValue = ""
        }
        if (state.region.selected != suburb.district?.region) {
            val region = requireNotNull(suburb.district?.region) {
                "Parent District's parent Region must not be null."
            }
            parameters.put("region", region.id.toString())
        }
        val value = "${suburb.id}"
        // Toggle this suburb in the comma separated list of selected suburbs.
        val selectedIds = parameterValue.split(',').filterNot { it.isBlank() }.toMutableList()
        if (selectedIds.contains(value)) {
            selectedIds.remove(value)
        } else {
            selectedIds.add(value)
        }
        val csv = selectedIds.joinToString(",")
        filterDialogListener?.onFilterItemClicked("suburb", csv)
    }

    /**
     * Resolves the selection top-down. A district is looked up only inside the selected region,
     * and suburbs only inside the selected district. Ids are compared as strings. Without a
     * provider, the state is returned unchanged.
     */
    private fun syncViewStateWithSearchState(
        state: LocationState,
        updatePage: Boolean = false
    ) : LocationState {
        val parameters = searchInfoProvider?.currentSearchInfo?.parameters ?: return state

        val selectedRegionId = parameters["region"]?.value
        val selectedDistrictId = parameters["district"]?.value
        val selectedSuburbIds = (parameters["suburb"]?.value ?: "").split(',')

        // Only a top-level Region can match here.
        val selectedRegion: Location.Region? = state.locations()
            ?.firstOrNull { "${it.id()}" == selectedRegionId }
            ?.let { it as? Location.Region }
        val selectedDistrict: Location.District? = selectedRegion
            ?.districts
            ?.firstOrNull { "${it.id}" == selectedDistrictId }
        val selectedSuburbs: List<Location.Suburb> = selectedDistrict
            ?.suburbs
            ?.filter { selectedSuburbIds.contains("${it.id}") }
            .orEmpty()

        // Open on the deepest page the current selection reaches.
        val page = if (updatePage && state.locations is Async.Success) {
            // With a region but no district, this gives the District page. With both set, it gives
            // the Suburb page when the parameters have a "suburb" entry and stays on the District
            // page otherwise.
            val pageType = when {
                selectedRegion == null -> Location.Region::class
                selectedDistrict == null -> Location.District::class
                searchInfoProvider?.currentSearchInfo?.parameters
                    ?.any { it.name == "suburb" } != false -> Location.Suburb::class
                else -> Location.District::class
            }
            Location.pageTypes.indexOf(pageType)
        } else {
            state.page
        }

        val regionState = state.region.copy(
            locations = state.locations() ?: emptyList(),
            selected = selectedRegion,
        )

        // Built anew rather than copied from state.district.
        val districtState = DistrictState(
            selected = selectedDistrict,
            locations = selectedRegion?.districts.orEmpty(),
        )

        // Refilters with the stored query so an active suburb search carries over to a newly
        // selected district.
        val suburbState = state.suburb.copy(
            selected = selectedSuburbs,
            filtered = getFilteredSuburbs(
                district = selectedDistrict,
                query = state.suburb.query
            )
        )

        return state.copy(
            page = page,
            region = regionState,
            district = districtState,
            suburb = suburbState,
        )
    }

    /**
     * The page is moved only on the first load (page still null) and only once locations succeed,
     * so a reload keeps the user's page.
     */
    internal fun fetchLocations() {
        execute(
            block = { getLocations() },
            context = ioDispatcher,
        ) { prevState, asyncValue ->
            val newState = prevState.copy(locations = asyncValue)
            // Every Async value, loading or failed too, is stored before resyncing.
            syncViewStateWithSearchState(newState, updatePage = prevState.page == null)
        }
    }

    fun onLocationSelected(location: Location) {
        viewModelScope.launch {
            when (location) {
                is Location.Region -> selectRegion(location)
                is Location.District -> selectDistrict(location)
                is Location.Suburb -> selectSuburb(location)
            }
            // Read after the select call has run, so region.query reflects any search in progress.
            val state = stateFlow.first()
            // A non-empty region query means the pick came from the flat search results, so
            // selection ends at once instead of paging.
            val isSearching = state.region.query.isNotEmpty()
            // A district ends selection only when the category has no suburbs. A suburb never ends
            // it; it just stays on the last page through the cap in nextPage.
            val isFinished = when (location) {
                is Location.Region -> false
                is Location.District -> !categorySupportsSuburbs()
                is Location.Suburb -> false
            }

            setState {
                val newState = if (isSearching || isFinished) it else it.nextPage()
                syncViewStateWithSearchState(newState)
            }

            // Emitted after setState, so collectors see the synced state.
            if (isSearching || isFinished) {
                _viewEvents.emit(LocationViewEvent.SelectionComplete)
            }
        }
    }

    /**
     * A null page counts as 0, and the result is floored at 0.
     */
    internal fun previousPage() = setState {
        it.copy(page = ((it.page ?: 0) - 1).coerceAtLeast(0))
    }

    /**
     * Sends an empty value for paramName to the listener, then resyncs.
     */
    fun selectAllLocation(paramName: String) {
        filterDialogListener?.onFilterItemClicked(paramName, "")
        setState { syncViewStateWithSearchState(it) }
    }

    fun updateLocationSearchQuery(query: String) {
        viewModelScope.launch {
            val state = stateFlow.first()
            (state.locations as? Async.Success)?.invoke()?.let { locations ->
                val filtered = if (query.isNotEmpty()) {
                    (locations
                        .filterIsInstance<Location.Region>()
                        .flatMap {
                            // Flattens each region into itself, its districts and their suburbs. A
                            // query such as "port" then matches labels at any level, ignoring
                            // case.
                            listOf(it) + it.districts.flatMap { district ->
                                listOf(district) + district.suburbs
                            }
                        })
                        .filter { it.label().contains(query, ignoreCase = true) }
                        .filter {
                            // Suburbs are only offered when the selected category supports them.
                            categorySupportsSuburbs() || it !is Location.Suburb
                        }
                } else {
                    // An empty query restores the full tree. Nothing happens if the locations have
                    // not loaded successfully.
                    locations
                }

                setState {
                    it.copy(region = it.region.copy(locations = filtered, query = query))
                }
            }
        }
    }

    /**
     * Filters within the currently selected district, so this gives an empty list until a district
     * is chosen.
     */
    fun updateSuburbSearchQuery(query: String) {
        viewModelScope.launch {
            setState {
                it.copy(
                    suburb = it.suburb.copy(
                        filtered = getFilteredSuburbs(it.district.selected, query),
                        query = query
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Ignores modelClass and returns the injected instance. Lazy delays building the view
         * model until the provider first asks for it.
         */
        class Factory(
            private val viewModel: Lazy<LocationSelectionViewModel>
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
