/*
 * Event that wraps an ad targeting response.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class TargetingResults(val response: AdTargetingResponse) : SearchAdsEvent()
