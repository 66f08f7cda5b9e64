/*
 * Models a list in normal mode or in editing mode, with optional selected and total item counts.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.multiselection

sealed class ListItemSelectionState {
    object Normal : ListItemSelectionState()
    data class Editing(
        val selectedItemCount: Int? = null,
        val totalItemCount: Int? = null
    ) : ListItemSelectionState()
}
