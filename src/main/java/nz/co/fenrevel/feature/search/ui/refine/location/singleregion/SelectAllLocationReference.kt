/*
 * Passes a name to the view model's selectAllLocation, wrapped as a callback object that takes a
 * string.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class SelectAllLocationReference(private val viewModel: SingleRegionSelectionViewModel) :
    (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.selectAllLocation(name)
    }
}
