/*
 * A function object that passes an error-state click to the view model.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class ErrorStateClickHandler(private val viewModel: SoldSearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onErrorStateClicked()
    }
}
