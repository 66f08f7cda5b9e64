/*
 * Forwards a watchlist flag to changeSelectedMarkerState on the main thread.
 */
package nz.co.fenrevel.mapsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MapSearchUiComponent.observeWatchlistChange(coroutineScope: CoroutineScope, isOnWatchlist: Boolean){
        // launch returns at once, without waiting for the marker update.
        coroutineScope.launch(Dispatchers.Main) {
                changeSelectedMarkerState(isOnWatchlist)
        }
}
