/*
 * Event carrying a search ad, kept as its own type so handlers can tell it apart from AdResult.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd

data class LastAdResult(val ad: SearchAd) : SearchAdsEvent()
