/*
 * Passes the clicked SoldPropertyCard itself to the view model's onSoldCardClicked, unlike the
 * index handler, which passes a list position.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard

internal class SoldCardClickHandler(private val viewModel: SoldSearchViewModel) :
    (SoldPropertyCard) -> Unit {
    override fun invoke(soldPropertyCard: SoldPropertyCard) {
        viewModel.onSoldCardClicked(soldPropertyCard)
    }
}
