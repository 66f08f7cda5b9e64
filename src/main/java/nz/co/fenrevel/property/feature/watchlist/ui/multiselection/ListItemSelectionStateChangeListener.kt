/*
 * Callback that receives the new ListItemSelectionState when the list's selection mode changes.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.multiselection

interface ListItemSelectionStateChangeListener {
    fun onMultiSelectionStateChanged(newState: ListItemSelectionState)
}
