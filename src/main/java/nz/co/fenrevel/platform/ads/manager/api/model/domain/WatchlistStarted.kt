/*
 * Event with an enabled flag and a watchlist ad type that may be null.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

data class WatchlistStarted(
    val watchlistAdType: SearchAdType?,
    val watchlistAdEnabled: Boolean,
) : SearchAdsEvent()
