/*
 * A function object that asks the view model to reset the address search results.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class ResetAddressSearchResultsHandler(private val viewModel: SoldSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.resetAddressSearchResults()
    }
}
