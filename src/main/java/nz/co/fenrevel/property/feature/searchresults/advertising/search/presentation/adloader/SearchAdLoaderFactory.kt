/*
 * Picks a SearchAdLoader for a SearchAdType and gives it the request factory, targeting, settings
 * and values derived from AdsSubConfig. All banner types share one loader, and BannerParams built
 * from the type sets its size and type. Banner loaders also get a header bidding config chosen by
 * the first altCat entry. The dynamic loader gets restricted types parsed from a comma-separated
 * config string.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import nz.co.fenrevel.property.feature.base.configuration.subconfig.AdsSubConfig
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal class SearchAdLoaderFactory(
    private val adRequestFactory: AdRequestFactory,
    private val adsSubConfig: AdsSubConfig,
) {
    /**
     * Any type not matched below throws IllegalStateException through error.
     */
    fun get(
        type: SearchAdType,
        adTargetingResponse: AdTargetingResponse,
        adsSettings: Settings,
    ): SearchAdLoader = when (type) {
        // All four banner variants share BannerSearchAdLoader.
        SearchAdType.BANNER, SearchAdType.BANNER_MREC, SearchAdType.BANNER_FULL, SearchAdType.BANNER_CUSTOM -> {
            BannerSearchAdLoader(
                adRequestFactory = adRequestFactory,
                adTargetingResponse = adTargetingResponse,
                bannerParams = BannerParams.Builder(type).build(),
                headerBiddingConfig = adsSubConfig.toHeaderBiddingConfig(adTargetingResponse),
                adSettings = adsSettings,
            )
        }
        // The restricted list is parsed again each time a dynamic loader is created.
        SearchAdType.DYNAMIC ->
            DynamicAdLoader(
                adRequestFactory = adRequestFactory,
                adTargetingResponse = adTargetingResponse,
                restrictedAdTypes = parseSearchDynamicRestrictedTypes(adsSubConfig),
                settings = adsSettings
            )
        SearchAdType.NATIVE -> NativeSearchAdLoader(
            adRequestFactory = adRequestFactory,
            adTargetingResponse = adTargetingResponse,
            settings = adsSettings,
        )
        SearchAdType.VIDEO -> VideoSearchAdLoader(
            adRequestFactory = adRequestFactory,
            adTargetingResponse = adTargetingResponse,
            settings = adsSettings,
        )
        else -> error("cannot find loader for unsupported ad type")
    }
}


/**
 * Parses the comma-delimited string from Ads config and converts it to a List of [SearchAdType] enums
 */
fun parseSearchDynamicRestrictedTypes(adsSubConfig: AdsSubConfig): List<SearchAdType> {
    // For example, "1, 3" splits into "1" and " 3", which trim to 1 and 3 and map through
    // SearchAdType.fromInt; an entry that does not parse as an integer makes toInt throw
    // NumberFormatException.
    return adsSubConfig.searchDynamicRestrictedTypes.let {
        // Only the exact empty string gives an empty list; input with only whitespace still
        // reaches toInt.
        if (it == "") emptyList()
        else it.split(",").map { type -> SearchAdType.fromInt(type.trim().toInt()) }
    }
}

/**
 * Extension method to convert [AdTargetingResponse] altCat to Prebid config ID used for Header Bidding configuration
 */
internal fun AdsSubConfig.toHeaderBiddingConfig(targetingInfo: AdTargetingResponse): HeaderBiddingConfig {
    val isPrebidEnabled = prebidEnabled
    // Looks up the Prebid config ID with the first altCat entry, or with an empty string when
    // altCat is null or empty.
    val prebidConfigId = getPrebidConfigId(targetingInfo.altCat?.firstOrNull().orEmpty())
    return HeaderBiddingConfig(isPrebidEnabled, prebidConfigId)
}
