/*
 * Event that asks a view to load a search ad, carrying the ad, its targeting response, settings
 * and an onSuccess callback that takes a SearchAd.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.presentation

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Each event gets a new SearchAdsSettings when none is passed; as a data class, equals also
 * compares the onSuccess lambda.
 */
data class LoadSearchAd(
        val searchAd: SearchAd,
        val adTargetingResponse: AdTargetingResponse,
        val settings: SearchAdsSettings = SearchAdsSettings(),
        val onSuccess: (SearchAd) -> Unit
) : SearchAdViewEvent()
