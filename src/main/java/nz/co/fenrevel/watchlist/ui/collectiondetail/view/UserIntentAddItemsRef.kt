/*
 * Exposes the view model's userIntentAddItems as a no-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`userIntentAddItems`(): () -> Unit =
    viewModel::userIntentAddItems
