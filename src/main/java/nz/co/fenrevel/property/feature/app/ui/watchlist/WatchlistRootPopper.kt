/*
 * Lets a container ask its child screens to return to their start.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

/** A watchlist screen that can go back to its first page, as when its tab is selected again. */
interface WatchlistRootPopper {
    fun popToRoot()
}
