/*
 * Exposes the view model's selectAllLocation as a callback that takes a location string.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class SelectAllLocationRef(val model: MultiRegionSelectionViewModel) : (String) -> Unit {
    override fun invoke(location: String) = model.selectAllLocation(location)
}
