/*
 * Moves the local search filter from one state to the next: reduce takes each
 * LocalSearchFilterAction and returns a copy in which only the fields that action touches are
 * changed. Focusing on the user takes three steps. UserLocationRequestedAction raises
 * shouldFocusUserLocation. While it is raised, a LatLng location update also moves the center.
 * UserLocationFocusedAction lowers it again. The view-state and view-event types are declared
 * alongside but are not produced by reduce.
 */
package nz.co.fenrevel.feature.search.local.domain

import android.graphics.Bitmap
import nz.co.fenrevel.feature.search.local.PermissionState
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.scaffold.Reducible

/**
 * The local ("near me") search filter: whether it is on, its center and radius (meters), and where
 * the user is.
 */
data class LocalSearchFilterState(
    val searchRadius: Int,
    val permissionState: PermissionState,
    val userLocation: Position,
    val searchCenter: Position,
    val mapPreview: Bitmap?,
    val isSelected: Boolean,
    val shouldFocusUserLocation: Boolean,
) : Reducible<LocalSearchFilterAction, LocalSearchFilterState> {

    /**
     * Every branch returns a copy, or this unchanged, so earlier states are never mutated. The
     * when is exhaustive over the sealed action type, so it needs no else.
     */
    override fun reduce(event: LocalSearchFilterAction): LocalSearchFilterState = when (event) {
        is LocationUpdatedAction ->
            // A requested focus moves the center to the user once the user's location is known.
            if (shouldFocusUserLocation && event.position is Position.LatLng) {
                // Example: UserLocationRequestedAction arrives while the location is unknown,
                // which raises the flag. The first LatLng update then sets both userLocation and
                // searchCenter. The flag stays raised until UserLocationFocusedAction.
                copy(userLocation = event.position, searchCenter = event.position)
            } else {
                // If no focus is pending, or the position isn't a LatLng, only userLocation
                // changes and the chosen center is kept.
                copy(userLocation = event.position)
            }
        is LocationServicesChangedAction ->
            if (event.enabled) this else copy(userLocation = Position.Unknown)
        is PermissionStateChangedAction -> copy(permissionState = event.permissionState)
        is SelectionChangedAction -> copy(isSelected = event.selected)
        // Lowers the flag, so later location updates no longer move the search center.
        UserLocationFocusedAction -> copy(shouldFocusUserLocation = false)
        is FiltersClearedAction -> copy(searchRadius = event.searchRadius, isSelected = false)
        is InitialiseStateAction -> when (val filterState = event.filterState) {
            is LocalSearchRepository.FilterState.Applied -> copy(
                isSelected = true,
                searchCenter = Position.LatLng.create(filterState.latitude, filterState.longitude, false),
                searchRadius = filterState.searchRadius,
            )
            else -> copy(isSelected = false)
        }
        is SearchCenterChangedAction -> copy(searchCenter = event.searchCenter)
        is SearchRadiusChangedAction -> copy(searchRadius = event.searchRadius)
        // If the user's location is known, the center moves there now. Either way the flag is
        // raised, so an unknown location is picked up by the next LatLng update.
        UserLocationRequestedAction ->
            if (userLocation is Position.LatLng) {
                copy(searchCenter = userLocation, shouldFocusUserLocation = true)
            } else {
                copy(shouldFocusUserLocation = true)
            }
    }
}

/**
 * The inputs to reduce. Because the interface is sealed, a new action needs a new branch there.
 */
sealed interface LocalSearchFilterAction

data class LocationUpdatedAction(val position: Position) : LocalSearchFilterAction

/**
 * Disabling services sets the user location to Unknown. Enabling them leaves the state unchanged
 * until a location update arrives.
 */
data class LocationServicesChangedAction(val enabled: Boolean) : LocalSearchFilterAction

data class PermissionStateChangedAction(val permissionState: PermissionState) : LocalSearchFilterAction

data class SelectionChangedAction(val selected: Boolean) : LocalSearchFilterAction

object UserLocationFocusedAction : LocalSearchFilterAction

/**
 * Turns the filter off and resets the radius to the value carried, leaving the center and the
 * locations as they are.
 */
data class FiltersClearedAction(val searchRadius: Int) : LocalSearchFilterAction

data class InitialiseStateAction(
    val filterState: LocalSearchRepository.FilterState,
    val useDefaultLocationForRegionFilters: Boolean,
) : LocalSearchFilterAction

/**
 * Carries only a LatLng, so this action never makes the center unknown.
 */
data class SearchCenterChangedAction(val searchCenter: Position.LatLng) : LocalSearchFilterAction

data class SearchRadiusChangedAction(val searchRadius: Int) : LocalSearchFilterAction

object UserLocationRequestedAction : LocalSearchFilterAction

/** What the filter's map shows. */
sealed interface LocalSearchFilterViewState

object HiddenViewState : LocalSearchFilterViewState

object UnknownLocationViewState : LocalSearchFilterViewState

/**
 * Unlike the filter state, this state's center is always a LatLng.
 */
data class ShownViewState(
    val searchCenter: Position.LatLng,
    val userLocation: Position,
    val searchRadius: Int,
    val shouldFocusUserLocation: Boolean,
) : LocalSearchFilterViewState

sealed interface LocalSearchViewEvent

/**
 * A class rather than an object, so each event is a distinct instance and two in a row don't
 * compare equal.
 */
class PermissionGrantedEvent : LocalSearchViewEvent

object ParametersChangedEvent : LocalSearchViewEvent
