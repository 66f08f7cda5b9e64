/*
 * Exposes the view model's userIntentCreateCollection as a no-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`userIntentCreateCollection`(): () -> Unit =
    viewModel::userIntentCreateCollection
