/*
 * Event carrying a search ad, typed apart from AdResult for watchlist handling.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd

data class WatchlistAdResult(val ad: SearchAd) : SearchAdsEvent()
