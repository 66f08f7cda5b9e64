/*
 * Event carrying one search ad, a variant of the sealed SearchAdsEvent.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd

data class AdResult(val ad: SearchAd) : SearchAdsEvent()
