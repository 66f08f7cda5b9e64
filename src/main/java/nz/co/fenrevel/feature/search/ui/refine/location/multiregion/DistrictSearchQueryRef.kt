/*
 * Wraps the view model's district query update as a plain (String) -> Unit callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class DistrictSearchQueryRef(val model: MultiRegionSelectionViewModel) : (String) -> Unit {
    override fun invoke(query: String) = model.updateDistrictSearchQuery(query)
}
