/*
 * Asks the view to load one ad. It carries the ad, the targeting response and the settings, plus
 * the callback that runs once the ad loads.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class LoadSearchAd(val searchAd: SearchAd, val adTargetingResponse: AdTargetingResponse, val settings: Settings, val onSuccess: (SearchAd) -> Unit) : SearchAdViewEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadSearchAd) return false

        if (searchAd != other.searchAd) return false
        if (adTargetingResponse != other.adTargetingResponse) return false
        if (settings != other.settings) return false
        // Lambdas are compared with their own equals, which for plain lambdas is identity, so two
        // events built with separate callbacks are never equal.
        if (onSuccess != other.onSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchAd.hashCode()
        result = 31 * result + adTargetingResponse.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + onSuccess.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadSearchAd(searchAd=$searchAd, adTargetingResponse=$adTargetingResponse, settings=$settings, onSuccess=$onSuccess)"
    }
}
