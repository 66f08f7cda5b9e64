/*
 * Replays an action deferred until after login by routing it to the matching view-model call.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

internal fun SoldListingDetailsViewModel.runAfterLoginAction(action: AfterLoginAction) {
    // LoadTrackHomeReasons calls trackHome with true instead of tracking the home directly.
    when (action) {
        is AfterLoginAction.TrackHome -> trackHomeInternal(
            action.propertyId,
            action.track,
            action.trackingReasonKey,
        )
        is AfterLoginAction.LoadTrackHomeReasons -> trackHome(action.propertyId, true)
    }
}
