/*
 * Callback for opening the new search refinement dialog from the zero state.
 */
package nz.co.fenrevel.property.feature.search.model

interface ShowNewSearchRefinementDialogListener {
    fun showNewSearchRefineDialogFromZeroState()
}
