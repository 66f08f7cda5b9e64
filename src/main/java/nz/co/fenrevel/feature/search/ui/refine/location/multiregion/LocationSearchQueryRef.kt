/*
 * Wraps the view model's location query update as a (String) -> Unit callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class LocationSearchQueryRef(val model: MultiRegionSelectionViewModel) : (String) -> Unit {
    override fun invoke(query: String) = model.updateLocationSearchQuery(query)
}
