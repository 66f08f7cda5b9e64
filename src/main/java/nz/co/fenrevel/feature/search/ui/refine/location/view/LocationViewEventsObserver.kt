/*
 * Forwards each view event emitted by the fragment's view model to the fragment, closing the
 * location selection when asked.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import u.LocationViewEvent

class LocationViewEventsObserver(private val fragment: LocationSelectionFragment) {
    suspend fun start() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.viewEvents.collect { event ->
            when (event) {
                LocationViewEvent.CLOSE_LOCATION_SELECTION -> fragment.closeLocationSelection()
            }
        }
    }
}
