/*
 * Maps every watchlist event to the ALL business area.
 */
package nz.co.fenrevel.analytics.watchlist

import nz.co.fenrevel.wrapper.model.AreaOfBusiness

val WatchlistEvent.defaultBusinessLine: String
    get() {
        // This `when` is exhaustive over the sealed class, so a new subclass will not compile
        // until it is mapped here.
        val businessLine = when (this) {
            is WatchlistEvent.RemoveFromWatchlist -> AreaOfBusiness.ALL
            is WatchlistEvent.Watchlist -> AreaOfBusiness.ALL
        }
        return businessLine.toString()
    }
