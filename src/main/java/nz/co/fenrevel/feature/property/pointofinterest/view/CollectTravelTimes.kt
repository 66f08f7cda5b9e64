/*
 * When a listingId is set, copies the saved places and the selected saved place from the
 * travel-times triple into state.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

private suspend fun POISelectionViewModel.collectTravelTimes(
    travelTimesTriple: Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>
) = withState {
    val state = this
    if (state.listingId != null) {
        // Only first and third are used; the second list is ignored here.
        setState {
            copy(
                addressState = addressState.copy(
                    savedPlaces = Async.Success(travelTimesTriple.third),
                    selectedSavedPlace = travelTimesTriple.first
                )
            )
        }
    }
}
