/*
 * A function object that asks the view model to load the next page.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class LoadNextPageHandler(private val viewModel: SoldSearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadNextPage()
    }
}
