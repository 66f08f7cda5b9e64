package nz.co.fenrevel.feature.mytrademe.api

import androidx.fragment.app.Fragment

interface SplitView {
    /**
     * The current selection, or null when nothing is selected.
     */
    val selectionId: String?

    /**
     * Clears the current selection.
     */
    fun clearSelection()

    /**
     * Begins a click context for the given selection.
     */
    fun beginClickContext(selectionId: String)

    /**
     * Ends the current click context.
     */
    fun endClickContext()

    /**
     * Checks selection state of given fragment.
     */
    fun isSelectionEnabled(childFragment: Fragment): Boolean
}
