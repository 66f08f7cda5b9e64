/*
 * Passes a property id and an alert-configuration flag unchanged to the view model's trackHome, as
 * TrackHomeWithFlagHandler does.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class TrackHomeWithFlagAltHandler(private val viewModel: SoldSearchViewModel) :
    (String, Boolean) -> Unit {
    override fun invoke(propertyId: String, shouldConfigureAlert: Boolean) {
        viewModel.trackHome(propertyId, shouldConfigureAlert)
    }
}
