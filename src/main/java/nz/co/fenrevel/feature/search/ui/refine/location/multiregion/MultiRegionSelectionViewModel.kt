/*
 * Keeps a three-level region, district and suburb picker in step with the current search and
 * reports each change in the picked locations back as filter parameters. Locations load once
 * through fetchLocations, and syncViewStateWithSearchState marks as picked whatever ids the search
 * already holds. Each picking method folds a change into LocationScreenState through setState,
 * then calls notifyLocationFilterChange. That call turns the picked items into id, name and
 * cleared-area parameters and hands them to filterDialogListener on the main thread.
 * searchInfoProvider must be set before any change is reported, because searchParams throws
 * without it.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.launchSafelyOnDispatcher
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.feature.search.ui.refine.location.domain.LocationListConverter
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterList

public class MultiRegionSelectionViewModel(
    private val getLocationOptions: GetLocationOptionsUseCase,
    private val locationParameterMapper: LocationParameterMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : ChassisViewModel<LocationScreenState>(LocationScreenState()) {

  public companion object {
    /**
     * Ignores modelClass and always returns the instance held by the Lazy, so every request gets
     * that same injected view model.
     */
    public class Factory(
        private val viewModel: Lazy<MultiRegionSelectionViewModel>,
    ) : ViewModelProvider.Factory {
      /**
       * The cast is unchecked, so asking for any other ViewModel type fails only where the caller
       * uses the result.
       */
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
    }
  }

  /**
   * Built with default settings, so it has no replay and no buffer, and an event emitted while
   * nothing collects is dropped.
   */
  private val _viewEvents: MutableSharedFlow<LocationSelectionEvent> =
      MutableSharedFlow()
  public val viewEvents: SharedFlow<LocationSelectionEvent> = _viewEvents

  /**
   * Receives every filter change, and while it is null the built parameters go nowhere.
   */
  public var filterDialogListener: FilterDialogListener? = null
  /**
   * While null, id lookups give empty lists, the sync step leaves the state unchanged and
   * searchParams throws.
   */
  public var searchInfoProvider: SearchInfoProvider? = null

  internal fun fetchLocations() {
    // The reducer runs for each Async result, but page == null only tells the sync step to set the
    // page when none is set yet; it still needs a successful load to move to the Region page.
    execute(
        asyncRequest = { getLocationOptions() },
        dispatcher = ioDispatcher,
    ) {
      // Auto-navigate to Region page after locations load
      copy(locations = it).syncViewStateWithSearchState(page == null)
    }
  }

  public fun updateLocationSearchQuery(query: String) {
    launchSafelyOnDispatcher {
      val currentState = stateFlow.first()
      val locations = currentState.locations
      // Queries typed before locations load successfully are dropped, and the stored query is not
      // updated.
      if (locations is Async.Success) {
        // A non-empty query searches every level at once, so typing "ton" keeps any region,
        // district or suburb whose name contains "ton" in any case, each in one flat list with
        // regions first.
        val results = if (query.isNotEmpty()) {
          // Search through destructured hierarchy when user types
          locations()
              .filterIsInstance<Location.Region>()
              .flatMap { region ->
                (listOf(region) +
                    region.districts.flatMap { district ->
                      listOf(district) + district.suburbs
                    })
              }
              .filter { it.name.contains(query, ignoreCase = true) }
        } else {
          // Show all regions when query is empty
          locations().filterIsInstance<Location.Region>()
        }
        setState { copy(regions = regions.copy(available = results, query = query)) }
      }
    }
  }

  public fun updateDistrictSearchQuery(query: String) {
    launchSafelyOnDispatcher {
      setState { filterDistrictsByQuery(query) }
    }
  }

  public fun updateSuburbSearchQuery(query: String) {
    launchSafelyOnDispatcher {
      setState { filterSuburbsByQuery(query) }
    }
  }

  /**
   * Runs on ioDispatcher, so any exception is logged by the local launchSafelyOnDispatcher rather
   * than thrown to the caller.
   */
  public fun onLocationSelected(location: Location) {
    launchSafelyOnDispatcher {
      when (location) {
        is Location.Region -> selectRegion(location)
        is Location.District -> selectDistrict(location)
        is Location.Suburb -> selectSuburb(location)
      }
    }
  }

  internal fun selectRegion(region: Location.Region) {
    setState {
      // Whether the region counts as selected comes from the ids in the current search parameters,
      // not from regions.selected.
      val (regionIds, _, _) = parseMultiLocationData()
      val isSelectedAsRegion = region.id.toString() in regionIds
      val hasDescendantsSelected = districts.selected.any { it.region?.id == region.id } ||
          suburbs.selected.any { it.district?.region?.id == region.id }

      when {
        isSelectedAsRegion -> removeRegionFromSelection(region.id)
        hasDescendantsSelected -> removeRegionAndDescendants(region)
        else -> copy(regions = regions.copy(selected = regions.selected + region))
      }
    }

    notifyLocationFilterChange()
  }

  internal fun selectDistrict(district: Location.District) {
    setState {
      val (_, districtIds, _) = parseMultiLocationData()
      // Picking a district replaces its parent region in regions.selected, so only the narrower
      // level stays selected.
      val isSelectedAsDistrict = district.id.toString() in districtIds
      val hasDescendantsSelected = suburbs.selected.any { it.district?.id == district.id }

      when {
        isSelectedAsDistrict -> removeDistrictAndDescendants(district)
        hasDescendantsSelected -> replaceSuburbsWithDistrict(district)
        else -> {
          // Throws when the district has no parent region, before any state changes.
          val parentRegion = district.region
              ?: throw IllegalArgumentException("District must have a parent Region")
          copy(
            regions =
                regions.copy(
                    selected = regions.selected.filter { it.id != parentRegion.id },
                ),
            districts = districts.copy(selected = districts.selected + district),
          )
        }
      }
    }

    notifyLocationFilterChange()
  }

  internal fun selectSuburb(suburb: Location.Suburb) {
    setState {
      // Picking a suburb removes only its parent district from districts.selected, and the parent
      // region is left as it is.
      val (_, _, suburbIds) = parseMultiLocationData()
      val isSelected = suburb.id.toString() in suburbIds

      if (isSelected) {
        removeSuburbFromSelection(suburb)
      } else {
        val parentDistrict = suburb.district
            ?: throw IllegalArgumentException("Suburb must have a parent District")
        copy(
          districts =
              districts.copy(
                  selected = districts.selected.filter { it.id != parentDistrict.id },
              ),
          suburbs = suburbs.copy(selected = suburbs.selected + suburb),
        )
      }
    }
    notifyLocationFilterChange()
  }

  /**
   * Returns three empty lists whenever the provider, its parameters or the mapper's result is
   * null, so callers can always destructure the Triple.
   */
  private fun LocationScreenState.parseMultiLocationData(): Triple<List<String>, List<String>, List<String>> {
    val searchInfo = searchInfoProvider?.currentSearchInfo
    return searchInfo?.parameters?.let { params ->
      locationParameterMapper.parseMultiLocationData(params) ?: Triple(
          emptyList(),
          emptyList(),
          emptyList(),
      )
    } ?: Triple(
        emptyList(),
        emptyList(),
        emptyList(),
    )
  }

  private fun LocationScreenState.removeRegionFromSelection(regionId: Int) =
      SelectionReducer.removeRegionById(this, regionId)

  private fun LocationScreenState.removeRegionAndDescendants(region: Location.Region) =
      SelectionReducer.removeRegion(this, region)

  private fun LocationScreenState.removeDistrictAndDescendants(district: Location.District) =
      SelectionReducer.removeDistrict(this, district)

  // Selects the district itself in place of its parent region and its individually selected suburbs.
  private fun LocationScreenState.replaceSuburbsWithDistrict(
    district: Location.District,
  ): LocationScreenState {
    // Throws when the district has no parent, before any state changes.
    val parentRegion = district.region
        ?: throw IllegalArgumentException("District must have a parent Region")
    return copy(
      regions =
          regions.copy(
              selected = regions.selected.filter { it.id != parentRegion.id },
          ),
      districts =
          districts.copy(
              selected = districts.selected.filter { it.id != district.id } + district,
          ),
      suburbs =
          suburbs.copy(
              selected = suburbs.selected.filterNot { it.district?.id == district.id },
          ),
    )
  }

  private fun LocationScreenState.removeSuburbFromSelection(suburb: Location.Suburb) =
      SelectionReducer.removeSuburb(this, suburb)

  public fun removeLocationByIdAndType(
    id: String,
    type: LocationType,
  ) {
    // An id that is not a number returns at once, with no state change and no notification.
    val targetId = id.toIntOrNull() ?: return
    setState {
      when (type) {
        LocationType.REGION -> this.removeRegionFromSelection(targetId)
        LocationType.DISTRICT -> {
          // Districts and suburbs are only removed if they are in the picked lists, while a region
          // id goes to the reducer whatever regions.selected holds.
          val district = this.districts.selected.find { it.id == targetId }
          if (district != null) this.removeDistrictAndDescendants(district)
          else this
        }
        LocationType.SUBURB -> {
          val suburb = this.suburbs.selected.find { it.id == targetId }
          if (suburb != null) this.removeSuburbFromSelection(suburb)
          else this
        }
      }
    }
    // Called even when nothing matched, so the listener gets the same parameters again.
    notifyLocationFilterChange()
  }

  public fun selectAllLocation(paramName: String) {
    launchSafelyOnDispatcher {
      setState {
        // The paramName tells which level's "all" option was chosen, and any other value leaves
        // the state unchanged but still notifies.
        when (paramName) {
          "region" -> {
            copy(
              regions = regions.copy(selected = emptyList()),
              districts = districts.copy(selected = emptyList()),
              suburbs = suburbs.copy(selected = emptyList()),
            )
          }

          "district" -> {
            val currentRegion = selectedRegion
            // With a region open, "all districts" clears that region and everything under it;
            // without one, every district and suburb is cleared.
            if (currentRegion != null) removeRegionAndDescendants(currentRegion)
            else
                copy(
                  districts = districts.copy(selected = emptyList()),
                  suburbs = suburbs.copy(selected = emptyList()),
                )
          }

          "suburb" -> {
            val currentDistrict = selectedDistrict
            // With a district open, "all suburbs" makes sure the district and its parent region
            // are both picked and drops that district's single suburbs, so the whole district
            // stands for them.
            if (currentDistrict != null) {
              val parentRegion = currentDistrict.region
                  ?: throw IllegalArgumentException("District must have a parent Region")
              copy(
                regions =
                    regions.copy(
                        selected = if (regions.selected.any { it.id == parentRegion.id }) {
                          regions.selected
                        } else regions.selected + parentRegion,
                    ),
                districts =
                    districts.copy(
                        selected = if (districts.selected.any { it.id == currentDistrict.id }) {
                          districts.selected
                        } else districts.selected + currentDistrict,
                    ),
                suburbs =
                    suburbs.copy(
                        selected = suburbs.selected.filterNot { it.district?.id == currentDistrict.id },
                    ),
              )
            } else copy(suburbs = suburbs.copy(selected = emptyList()))
          }

          else -> this
        }
      }
      // Runs inside the same coroutine after setState, so it is reached only when the reducer does
      // not throw.
      notifyLocationFilterChange()
    }
  }

  public fun clearAllLocationSelections() {
    setState {
      copy(
        page = Location.types.indexOf(Location.Region::class),
        regions = regions.copy(query = "", selected = emptyList()),
        districts = districts.copy(query = "", selected = emptyList()),
        suburbs = suburbs.copy(query = "", selected = emptyList()),
        selectedRegion = null,
        selectedDistrict = null,
      )
    }
    notifyLocationFilterChange()
  }

  public fun navigateToNextPage(location: Location?) {
    setState {
      when (location) {
        is Location.Region -> {
          // Stores the region being browsed and shows all of its districts, ignoring any earlier
          // district query.
          val newState = copy(selectedRegion = location).nextPage()
          newState.copy(
            districts =
                newState.districts.copy(
                    available = location.districts,
                ),
          )
        }
        is Location.District -> {
          val newState = copy(selectedDistrict = location).nextPage()
          newState.copy(
            suburbs =
                newState.suburbs.copy(
                    available = location.suburbs,
                ),
          )
        }
        else -> {
          // A null location or a suburb only moves the page forward.
          nextPage()
        }
      }
    }
  }

  internal fun previousPage() {
    // A null page counts as 0, and the result never drops below 0.
    setState { copy(page = maxOf((page ?: 0) - 1, 0)) }
  }

  internal fun LocationScreenState.nextPage(): LocationScreenState {
    // Stops at the last index of Location.types, so calling it on the last page keeps the page as
    // it is.
    return copy(page = minOf((page ?: 0) + 1, Location.types.size - 1))
  }

  private fun LocationScreenState.filterDistrictsByQuery(query: String): LocationScreenState {
    val availableDistricts =
        if (query.isNotEmpty()) {
          // With no region being browsed, both branches give an empty list.
          selectedRegion
              ?.districts
              ?.filter { it.name.contains(query, ignoreCase = true) } ?: emptyList()
        } else {
          selectedRegion?.districts ?: emptyList()
        }
    return copy(districts = districts.copy(available = availableDistricts, query = query))
  }

  private fun LocationScreenState.filterSuburbsByQuery(query: String): LocationScreenState {
    val availableSuburbs =
        if (query.isNotEmpty()) {
          // With no district being browsed, both branches give an empty list.
          selectedDistrict
              ?.suburbs
              ?.filter { it.name.contains(query, ignoreCase = true) } ?: emptyList()
        } else {
          selectedDistrict?.suburbs ?: emptyList()
        }
    return copy(suburbs = suburbs.copy(available = availableSuburbs, query = query))
  }

  internal fun LocationScreenState.syncViewStateWithSearchState(
    updatePage: Boolean,
  ): LocationScreenState {
    // Leaves the state unchanged when there is no provider or no parameters.
    val searchInfo = searchInfoProvider?.currentSearchInfo ?: return this
    val multiLocString = searchInfo.parameters ?: return this
    val (regionIds, districtIds, suburbIds) = locationParameterMapper.parseMultiLocationData(multiLocString)
        ?: Triple(emptyList(), emptyList(), emptyList())

    // locations() gives null until the load succeeds, which leaves every list empty.
    val regions = locations()?.filterIsInstance<Location.Region>() ?: emptyList()
    val districts = regions.flatMap { it.districts }
    val suburbs = districts.flatMap { it.suburbs }

    // Search ALL regions/districts/suburbs, not just available ones
    val selectedRegions = regions.filter { regionIds.contains(it.id.toString()) }
    val selectedDistricts = districts.filter { districtIds.contains(it.id.toString()) }
    val selectedSuburbs = suburbs.filter { suburbIds.contains(it.id.toString()) }

    // Parents of picked items are added so the tree shows them as picked: if the ids hold only
    // suburb 7, and suburb 7 sits in district 3 of region 1, the result is districts [3] and
    // regions [1].
    val derivedDistricts =
        selectedSuburbs
            .mapNotNull { it.district }
            .distinctBy { it.id }
            .let { selectedDistricts + it }
            .distinctBy { it.id }

    val derivedRegions =
        derivedDistricts
            .mapNotNull { it.region }
            .distinctBy { it.id }
            .let { selectedRegions + it }
            .distinctBy { it.id }

    return copy(
      regions = this.regions.copy(selected = derivedRegions, available = regions),
      districts =
          this.districts.copy(
              selected = derivedDistricts,
              available = selectedRegion?.districts ?: emptyList(),
          ),
      suburbs =
          this.suburbs.copy(
              selected = selectedSuburbs,
              available = selectedDistrict?.suburbs ?: emptyList(),
          ),
      page =
          when {
            // The page moves to Region only when updatePage is set and locations loaded
            // successfully, and otherwise keeps its value.
            updatePage && locations is Async.Success -> {
              Location.types.indexOf(Location.Region::class)
            }
            else -> page
          },
    )
  }

  internal fun notifyLocationFilterChange() {
    withState {
      // searchParams is read here and throws when searchInfoProvider is null.
      applyMultiLocationParameters(this, searchParams)
    }
  }

  internal fun applyMultiLocationParameters(
    state: LocationScreenState,
    params: ParameterList,
  ) {
    val allLocations =
        (state.regions.selected + state.districts.selected + state.suburbs.selected).toList()

    // When the mapper returns null, each id value is sent as an empty string.
    val (regionIds, districtIds, suburbIds) =
        locationParameterMapper.toNestedLocationParams(allLocations) ?: Triple("", "", "")
    val (selectedRegionNames, selectedDistrictNames, selectedSuburbNames) =
        locationParameterMapper.toNestedLocationNames(allLocations)
            ?: Triple("", "", "")

    // The mapper's names come back as ", "-joined strings and are split on that same separator
    // before being turned into the multilocation value.
    val multiLocationString =
        LocationListConverter.toMultiLocation(
            selectedRegionNames.split(", "),
            selectedDistrictNames.split(", "),
            selectedSuburbNames.split(", "),
        )

    // The radius and bounding-box keys are always sent as empty strings next to the ids.
    val filterParams =
        mapOf(
            "region_ids" to regionIds,
            "district_ids" to districtIds,
            "suburb_ids" to suburbIds,
            "multilocation" to multiLocationString,
            "search_radius" to "",
            "longitude_max" to "",
            "longitude_min" to "",
            "latitude_max" to "",
            "latitude_min" to "",
        )

    // The listener is called on the main dispatcher, whichever thread built the parameters.
    viewModelScope.launch(Dispatchers.Main) {
      filterDialogListener?.onFilterItemsClicked(filterParams)
    }
  }

  internal val searchParams: ParameterList
    get() {
      // Throws IllegalArgumentException rather than returning empty parameters when no provider is
      // set.
      val provider = searchInfoProvider
          ?: throw IllegalArgumentException("SearchInfoProvider must not be null.")
      return provider.currentSearchInfo.parameters
    }

  /**
   * Runs the block on ioDispatcher, logs IOException as a warning and every other throwable as an
   * error, and then passes the throwable to the caller's onError if one was given.
   */
  internal fun launchSafelyOnDispatcher(
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
  ): Job =
      launchSafelyOnDispatcher(
          dispatcher = ioDispatcher,
          onError = { throwable ->
            if (throwable is IOException) {
              logger.logException(
                  Log.WARN,
                  "MultiRegionSelectionViewModel",
                  throwable,
              )
            } else {
              logger.logException(
                  Log.ERROR,
                  "MultiRegionSelectionViewModel",
                  throwable,
              )
            }
            onError?.invoke(throwable)
          },
          block = block,
      )
}
