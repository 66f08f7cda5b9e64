/*
 * Replays a tracking action held back until the user logs in by passing it on to trackHome.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal fun SoldSearchViewModel.trackAfterLogin(action: AfterLoginAction) {
    // LoadTrackHomeReasons passes only the property id and true positionally, leaving any other
    // trackHome parameters at their defaults.
    when (action) {
        is AfterLoginAction.TrackHome -> trackHome(
            propertyId = action.propertyId,
            track = action.track,
            trackingReasonKey = action.trackingReasonKey,
        )

        is AfterLoginAction.LoadTrackHomeReasons -> trackHome(
            action.propertyId,
            true,
        )
    }
}
