/*
 * Returns a bound reference to the receiver's showDeleteDialog, a lambda taking a DeleteDialogType
 * and acting on this state.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

private fun CollectionSelectionState.showDeleteDialog(): (DeleteDialogType) -> Unit =
    this::showDeleteDialog
