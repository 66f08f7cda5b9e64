/*
 * Sends each suburb search string to the view model's updateSuburbSearchQuery, as a string
 * callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class SuburbSearchQueryReference(private val viewModel: SingleRegionSelectionViewModel) :
    (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.updateSuburbSearchQuery(query)
    }

}
