package nz.co.fenrevel.watchlist.api.watchlist

/**
 * Defines API for using watchlist tab for sidebar navigations.
 */
interface WatchlistTabProvider {
    /**
     * Called when the watchlist tab enters or leaves sidebar mode.
     *
     * @param [enter] true if the user is entering the sidebar mode, false when leaving it.
     */
    fun onSidebarModeChanged(enter: Boolean)
}
