/*
 * Passes a clicked card's Int position to the view model's onSoldCardClicked overload.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class SoldCardIndexClickHandler(private val viewModel: SoldSearchViewModel) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onSoldCardClicked(position)
    }
}
