/*
 * Turns the view model's onLocationSelected into a (Location) -> Unit callback, passing each
 * selected Location straight through.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal class LocationSelectedRef(val model: MultiRegionSelectionViewModel) : (Location) -> Unit {
    override fun invoke(location: Location) = model.onLocationSelected(location)
}
