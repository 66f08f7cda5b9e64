/*
 * Wraps the view model's suburb query update as a (String) -> Unit callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class SuburbSearchQueryRef(val model: MultiRegionSelectionViewModel) : (String) -> Unit {
    override fun invoke(query: String) = model.updateSuburbSearchQuery(query)
}
