/*
 * Returns a bound reference to the receiver's enterSelectionMode, a lambda taking a nullable
 * String and acting on this state.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

private fun CollectionSelectionState.enterSelectionModeB(): (String?) -> Unit =
    this::enterSelectionMode
