/*
 * An event that asks the view to load one ad. It carries the ad slot, its targeting response and
 * its settings, plus a callback to run once the ad loads.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class LoadSearchAd(
    val searchAd: SearchAd,
    val adTargetingResponse: AdTargetingResponse,
    val settings: Settings,
    val onSuccess: (SearchAd) -> Unit
) : SearchAdViewEvent()
