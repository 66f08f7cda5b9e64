/*
 * Passes a property id and a TrackingReason to the view model's trackHomeWithReason, a
 * reason-based alternative to the flag handlers.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason

internal class TrackHomeWithReasonHandler(private val viewModel: SoldSearchViewModel) :
    (String, TrackingReason) -> Unit {
    override fun invoke(propertyId: String, reason: TrackingReason) {
        viewModel.trackHomeWithReason(propertyId, reason)
    }
}
