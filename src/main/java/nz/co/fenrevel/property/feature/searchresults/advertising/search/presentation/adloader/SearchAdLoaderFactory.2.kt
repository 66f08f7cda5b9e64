package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import nz.co.fenrevel.property.feature.base.configuration.subconfig.AdsSubConfig
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Parses the comma-delimited string from Ads config and converts it to a List of [SearchAdType] enums
 */
fun parseSearchDynamicRestrictedTypes(adsSubConfig: AdsSubConfig): List<SearchAdType> {
    // An empty config value yields an empty list. Otherwise each entry is trimmed and parsed as an
    // Int, so "1, 3" gives two types, and a non-numeric entry throws NumberFormatException.
    return adsSubConfig.searchDynamicRestrictedTypes.let {
        if (it == "") emptyList()
        else it.split(",").map { type -> SearchAdType.fromInt(type.trim().toInt()) }
    }
}

/**
 * Extension method to convert [AdTargetingResponse] altCat to Prebid config ID used for Header Bidding configuration
 */
internal fun AdsSubConfig.toHeaderBiddingConfig(targetingInfo: AdTargetingResponse): HeaderBiddingConfig {
    val isPrebidEnabled = prebidEnabled
    // Only the first altCat entry is used. A missing or empty altCat list falls back to an empty
    // string.
    val prebidConfigId = getPrebidConfigId(targetingInfo.altCat?.firstOrNull().orEmpty())
    return HeaderBiddingConfig(isPrebidEnabled, prebidConfigId)
}
