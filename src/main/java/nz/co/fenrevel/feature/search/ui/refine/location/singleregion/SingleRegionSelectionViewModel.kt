/*
 * Drives a three-page region, district and suburb picker whose selections live in the current
 * search parameters rather than in the view state. fetchLocations loads the location tree first;
 * until it succeeds, the search queries change nothing. Each selection reports the new value to
 * filterDialogListener, sometimes writing parent region or district ids straight into the
 * parameters first. syncViewStateWithSearchState then rebuilds the selected items, lists and page
 * from those parameters. searchInfoProvider and filterDialogListener are assigned from outside
 * after construction.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import kotlin.math.max
import kotlin.math.min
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

@Instrumented
class SingleRegionSelectionViewModel(
    private val getLocations: GetLocationsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<SingleRegionState>(SingleRegionState()) {

    /**
     * It has no replay or buffer, so an event emitted while nothing collects viewEvents is
     * dropped.
     */
    private val _viewEvents = MutableSharedFlow<ViewEvent>()
    val viewEvents: SharedFlow<ViewEvent> = _viewEvents

    /**
     * While this is null, suburbs count as unsupported, syncing leaves state unchanged, and suburb
     * selection throws IllegalArgumentException.
     */
    var searchInfoProvider: SearchInfoProvider? = null
    var filterDialogListener: FilterDialogListener? = null

    /**
     * True only when the current search has a parameter named "suburb"; a missing provider gives
     * false.
     */
    private fun categorySupportsSuburbs(): Boolean {
        return searchInfoProvider
            ?.currentSearchInfo
            ?.parameters
            ?.any { param -> param.name == "suburb" } == true
    }

    /**
     * Matches only within the currently selected district; with no district the filtered list is
     * empty.
     */
    fun updateSuburbSearchQuery(query: String) {
        viewModelScope.launch {
            setState {
                copy(
                    suburb = suburb.copy(
                        query = query,
                        filteredSuburbs = getFilteredSuburbs(district.district, query)
                    )
                )
            }
        }
    }

    fun updateLocationSearchQuery(query: String) {
        viewModelScope.launch {
            // Takes the current state once; if locations are not yet a success, nothing changes.
            val state = stateFlow.first()

            (state.locations as? Async.Success)?.let { regions ->
                val filtered =
                    if (query.isNotEmpty()) {
                        // Flattens each region depth-first into the region, then each district
                        // followed by its suburbs. For example, one region with two districts of
                        // three suburbs each gives 9 entries before the case-insensitive name
                        // filter.
                        val flattenedLocations = regions.invoke()
                            .filterIsInstance<Location.Region>()
                            .flatMap { region ->
                                listOf(region) +
                                        region.districts.flatMap { district ->
                                            listOf(district) + district.suburbs
                                        }
                            }
                            .filter { location -> location.name.contains(query, ignoreCase = true) }

                        // Suburbs are hidden from results when the category has no suburb
                        // parameter.
                        if (!categorySupportsSuburbs()) {
                            flattenedLocations.filter { it !is Location.Suburb }
                        } else {
                            flattenedLocations
                        }
                    } else {
                        // An empty query restores the full top-level list.
                        regions.invoke()
                    }

                setState {
                    copy(
                        region = region.copy(
                            query = query,
                            locations = filtered
                        )
                    )
                }
            }
        }
    }

    private fun getFilteredSuburbs(district: Location.District?, query: String) =
        district?.suburbs?.filter { location -> location.name.contains(query, ignoreCase = true) }
            ?: emptyList()


    /**
     * A null page counts as 0, so the first advance goes to 1. The result is capped at the last
     * index of Location.types, so the last page stays put.
     */
    private fun nextPage(state: SingleRegionState) = state.copy(
        page = min(
            (state.page ?: 0) + 1,
            Location.types.lastIndex
        )
    )

    /**
     * Never goes below 0; a null page also becomes 0.
     */
    internal fun previousPage() =
        setState { copy(page = max((page ?: 0) - 1, 0)) }


    /**
     * Reselecting the already selected region does nothing.
     */
    private fun selectRegion(region: Location.Region) = withState {
        if (this.region.region == region) {
            return@withState
        }

        filterDialogListener?.onFilterItemClicked(region.paramName, region.id.toString())
    }

    private fun selectDistrict(district: Location.District) = withState {
        if (this.district.district == district) {
            return@withState
        }

        // Check if we selected the same region as filtered already
        if (this.region.region != district.region) {
            val parameters = requireNotNull(searchInfoProvider) {
                "SearchInfoProvider must not be null."
            }.currentSearchInfo.parameters
            parameters.put(
                "region",
                requireNotNull(district.region) {
                    "Parent Region must not be null."
                }.id.toString()
            )
        }

        filterDialogListener?.onFilterItemClicked(district.paramName, district.id.toString())
    }


    private fun selectSuburb(suburb: Location.Suburb) = withState {
        val parameters = requireNotNull(searchInfoProvider) {
            "SearchInfoProvider must not be null."
        }.currentSearchInfo.parameters
        // The existing comma-separated suburb ids, or empty when the parameter is absent.
        var selectedSuburbsList = parameters
            .get(suburb.paramName)
            ?.value
            ?: ""

        // Check if we selected the same district as filtered already
        if (this.district.district != suburb.district) {
            // A suburb from another district resets the list, so only this suburb ends up
            // selected.
            parameters.put(
                "district",
                requireNotNull(suburb.district) {
                    "Parent District must not be null."
                }.id.toString()
            )
            // A different District starts a new list, so reset.
            selectedSuburbsList = ""
        }

        // Check if we selected the same region as filtered already
        if (this.region.region != suburb.district?.region) {
            parameters.put(
                "region",
                requireNotNull(suburb.district?.region) {
                    "Parent District's parent Region must not be null."
                }.id.toString()
            )
        }

        val suburbIdString = suburb.id.toString()

        // Toggles the id. With "12,15", picking 15 gives "12" and picking 20 gives "12,15,20".
        // Blank pieces are dropped, so an empty string becomes an empty list.
        selectedSuburbsList = selectedSuburbsList.split(',')
            .filter { it.isNotBlank() }
            .toMutableList().apply {
                if (contains(suburbIdString)) {
                    remove(suburbIdString)
                } else {
                    add(suburbIdString)
                }
            }.joinToString(separator = ",")

        // The whole list is sent, and it can be an empty string after the last suburb is
        // deselected.
        filterDialogListener?.onFilterItemClicked(suburb.paramName, selectedSuburbsList)
    }

    fun onLocationSelected(location: Location) {
        viewModelScope.launch {
            // Each branch runs its selection inside withState before the state is read below.
            when (location) {
                is Location.Region -> selectRegion(location)
                is Location.District -> selectDistrict(location)
                is Location.Suburb -> selectSuburb(location)
            }

            val state = stateFlow.first()

            // The picker closes when a region search query is active, or when a district is picked
            // in a category without suburbs. Otherwise it moves to the next page.
            val dismissed = state.region.query.isNotEmpty() || when (location) {
                is Location.Region -> false
                is Location.District -> categorySupportsSuburbs().not()
                is Location.Suburb -> false
            }

            // Called without updatePage, so the page chosen here is kept.
            setState {
                syncViewStateWithSearchState(
                    when {
                        dismissed -> this
                        else -> nextPage(this)
                    }
                )
            }

            // Emitted only after the state update, so the closing screen sees the synced
            // selection.
            if (dismissed) {
                _viewEvents.emit(ViewEvent.CloseSingleRegionSelection)
            }
        }
    }

    /**
     * Resolves the "region", "district" and "suburb" parameter ids against the loaded tree. Only
     * top-level regions are searched, then that region's districts, then that district's suburbs.
     * With no provider, the state is returned unchanged.
     */
    private fun syncViewStateWithSearchState(
        state: SingleRegionState,
        updatePage: Boolean = false
    ): SingleRegionState {
        searchInfoProvider?.currentSearchInfo?.parameters?.apply {
            val region = get("region")?.value
            val district = get("district")?.value
            // A missing suburb parameter yields a single empty id, which matches no suburb.
            val selectedSuburbIds = get("suburb")?.value.orEmpty().split(',')

            val selectedRegion = state.locations().orEmpty().let { locations ->
                locations.find { location -> location.id.toString() == region }
            }.let { location ->
                location as? Location.Region
            }

            val selectedDistrict = selectedRegion?.districts.orEmpty().let { districts ->
                districts.find { suburb -> suburb.id.toString() == district }
            }

            val selectedSuburbs = selectedDistrict?.suburbs.orEmpty().let { suburbs ->
                suburbs.filter { suburb -> selectedSuburbIds.any { it == suburb.id.toString() } }
            }

            return state.copy(
                page =
                when {
                    // The page is recomputed only on request with loaded locations. It becomes the
                    // first level still missing a selection: for example, region and district set
                    // plus a suburb parameter gives the Suburb index.
                    !updatePage || state.locations !is Async.Success -> state.page
                    else -> Location.types.indexOf(
                        when {
                            selectedRegion == null -> Location.Region::class
                            selectedDistrict == null -> Location.District::class
                            // With a district chosen but no suburb parameter, the picker stays on
                            // the district page.
                            searchInfoProvider?.currentSearchInfo?.parameters
                                ?.any { param -> param.name == "suburb" } == false -> Location.District::class
                            else -> Location.Suburb::class
                        }
                    )
                },

                region =
                state.region.copy(
                    region = selectedRegion,
                    locations = state.locations() ?: emptyList()
                ),

                district =
                state.district.copy(
                    district = selectedDistrict,
                    locations = selectedRegion?.districts ?: emptyList()
                ),

                suburb =
                state.suburb.copy(
                    suburbs = selectedSuburbs,
                    filteredSuburbs = getFilteredSuburbs(selectedDistrict, state.suburb.query)
                )
            )
        }

        return state
    }

    fun selectAllLocation(paramName: String) {
        // Sends an empty value for the parameter, then rebuilds the view state from the parameters
        // without moving the page.
        filterDialogListener?.onFilterItemClicked(paramName, "")
        setState { syncViewStateWithSearchState(this) }
    }

    internal fun fetchLocations() {
        // Loads on ioDispatcher. The page is derived from the parameters only while it is still
        // null, so later reloads keep the user's page.
        execute(
            { getLocations() },
            ioDispatcher
        ) {
            syncViewStateWithSearchState(
                copy(locations = it),
                updatePage = page == null
            )
        }
    }

    @Instrumented
    companion object {
        /**
         * Returns the Lazy-held instance for any requested class through an unchecked cast.
         */
        class Factory(private val viewModel: Lazy<SingleRegionSelectionViewModel>) :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModel.get() as T
            }
        }
    }
}
