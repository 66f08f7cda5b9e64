/*
 * Exposes the view model's userIntentEditCollectionName as a two-string callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`userIntentEditCollectionName`(): (String, String) -> Unit =
    viewModel::userIntentEditCollectionName
