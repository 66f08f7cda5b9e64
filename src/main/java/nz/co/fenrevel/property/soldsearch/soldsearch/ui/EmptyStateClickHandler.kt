/*
 * A function object that passes an empty-state click to the view model.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class EmptyStateClickHandler(private val viewModel: SoldSearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEmptyStateClicked()
    }
}
