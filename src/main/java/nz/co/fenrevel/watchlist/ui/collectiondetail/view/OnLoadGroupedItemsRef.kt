/*
 * Exposes the view model's onLoadGroupedItems as a no-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`onLoadGroupedItems`(): () -> Unit =
    viewModel::onLoadGroupedItems
