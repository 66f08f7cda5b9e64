/*
 * Returns a bound reference to the receiver's toggleListingSelection, a lambda taking a String and
 * acting on this state.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

private fun CollectionSelectionState.toggleListingSelectionB(): (String) -> Unit =
    this::toggleListingSelection
