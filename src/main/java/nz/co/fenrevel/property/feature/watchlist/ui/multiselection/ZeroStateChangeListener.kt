/*
 * Callback that tells a listener whether to switch into or out of the zero state.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.multiselection

interface ZeroStateChangeListener {
    fun onZeroStateChange(switchToZeroState: Boolean)
}
