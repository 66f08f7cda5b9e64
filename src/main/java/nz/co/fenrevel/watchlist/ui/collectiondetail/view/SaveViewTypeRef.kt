/*
 * Exposes the view model's saveViewType as a callback taking a LayoutType.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType

internal fun CollectionDetailFragment.`saveViewType`(): (LayoutType) -> Unit =
    viewModel::saveViewType
