/*
 * Delivers the ad targeting response that the reducer stores in SearchAdsState.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class TargetingResults(
        val response: AdTargetingResponse
) : SearchAdsEvent()
