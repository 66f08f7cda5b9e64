package nz.co.fenrevel.property.feature.search.advertising.search.domain

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Event carrying the ad targeting [response]
 */
data class TargetingResults(val response: AdTargetingResponse) : SearchAdsEvent()
