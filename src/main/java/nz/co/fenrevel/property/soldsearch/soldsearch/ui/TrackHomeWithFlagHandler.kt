/*
 * Passes a property id and whether to configure an alert to the view model's trackHome, without
 * checking either.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class TrackHomeWithFlagHandler(private val viewModel: SoldSearchViewModel) :
    (String, Boolean) -> Unit {
    override fun invoke(propertyId: String, shouldConfigureAlert: Boolean) {
        viewModel.trackHome(propertyId, shouldConfigureAlert)
    }
}
