/*
 * Exposes the view model's fetchLocations call as a no-argument callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class FetchLocationsRef(val model: MultiRegionSelectionViewModel) : () -> Unit {
    override fun invoke() = model.fetchLocations()
}
