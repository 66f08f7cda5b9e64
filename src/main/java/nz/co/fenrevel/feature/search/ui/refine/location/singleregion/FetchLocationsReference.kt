/*
 * Exposes the view model's fetchLocations as a callback with no arguments.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class FetchLocationsReference(private val viewModel: SingleRegionSelectionViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.fetchLocations()
    }
}
