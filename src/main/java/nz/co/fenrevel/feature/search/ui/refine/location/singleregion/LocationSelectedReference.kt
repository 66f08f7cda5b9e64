/*
 * Hands each chosen Location straight to the view model's onLocationSelected, wrapped as a
 * callback object with one argument.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal class LocationSelectedReference(private val viewModel: SingleRegionSelectionViewModel) :
    (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.onLocationSelected(location)
    }
}
