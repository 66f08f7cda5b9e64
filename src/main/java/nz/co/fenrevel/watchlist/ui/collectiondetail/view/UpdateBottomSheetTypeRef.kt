/*
 * Exposes the view model's updateBottomSheetType as a callback taking a SheetType value.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType

internal fun CollectionDetailFragment.`updateBottomSheetType`(): (SheetType) -> Unit =
    viewModel::updateBottomSheetType
