/*
 * A function object that asks the view model to hide the sold cards.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class HideSoldCardsHandler(private val viewModel: SoldSearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideSoldCards()
    }
}
