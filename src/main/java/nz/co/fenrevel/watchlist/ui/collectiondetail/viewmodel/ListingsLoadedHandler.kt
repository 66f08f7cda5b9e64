/*
 * The paging source's onListingsLoaded callback, which passes each loaded list to the view model's
 * expiring-listings timer check.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.domain.CollectionListing

internal class ListingsLoadedHandler(
    private val viewModel: CollectionDetailViewModel
) : (List<CollectionListing>) -> Unit {
    override fun invoke(listings: List<CollectionListing>) {
        viewModel.checkAndStartExpiringListingsTimer(listings)
    }
}
