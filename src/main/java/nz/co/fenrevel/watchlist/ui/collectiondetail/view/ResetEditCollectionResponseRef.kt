/*
 * Exposes the view model's resetEditCollectionResponse as a no-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`resetEditCollectionResponse`(): () -> Unit =
    viewModel::resetEditCollectionResponse
