/*
 * Sends each location search string to the view model's updateLocationSearchQuery, as a string
 * callback.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class LocationSearchQueryReference(private val viewModel: SingleRegionSelectionViewModel) :
    (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.updateLocationSearchQuery(query)
    }
}
