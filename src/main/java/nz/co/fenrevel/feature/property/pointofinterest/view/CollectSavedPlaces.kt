/*
 * Publishes saved places as a successful result, but only when the state has no listingId;
 * collectTravelTimes handles the opposite case.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

private suspend fun POISelectionViewModel.collectSavedPlaces(addresses: List<POISavedPlace>) = withState {
    val state = this
    if (state.listingId == null) {
        setState {
            copy(addressState = addressState.copy(savedPlaces = Async.Success(addresses)))
        }
    }
}
