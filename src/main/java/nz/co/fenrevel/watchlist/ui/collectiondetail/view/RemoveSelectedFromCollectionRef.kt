/*
 * Exposes the view model's removeSelectedFromCollection as a two-argument callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal fun CollectionDetailFragment.`removeSelectedFromCollection`():
    (String?, List<String>) -> Unit = viewModel::removeSelectedFromCollection
