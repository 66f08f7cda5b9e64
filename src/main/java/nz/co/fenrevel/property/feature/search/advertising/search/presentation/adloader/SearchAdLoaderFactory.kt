/*
 * Chooses and constructs the SearchAdLoader for a requested ad type. Each loader gets the shared
 * request factory and unit path validator, plus the targeting response and settings passed to this
 * call. A new loader is created on every get call and none is cached.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * SearchAdLoaderFactory - get loaders for loading ads
 */
class SearchAdLoaderFactory(
    private val adRequestFactory: AdRequestFactory,
    private val adUnitPath: ValidAdUnitPath,
    private val propertySearchAdsSubConfig: PropertySearchAdsSubConfig
) {
    /**
     * Any type not listed here throws IllegalStateException, so callers must pass only VIDEO,
     * NATIVE, DYNAMIC or one of the four banner types.
     */
    fun get(type: SearchAdType, adTargetingResponse: AdTargetingResponse, adsSettings: Settings): SearchAdLoader {
        return when (type) {
            SearchAdType.VIDEO -> VideoSearchAdLoader(
                adRequestFactory = adRequestFactory,
                adTargetingResponse = adTargetingResponse,
                adUnitPath = adUnitPath,
                settings = adsSettings
            )
            SearchAdType.NATIVE -> NativeSearchAdLoader(
                adRequestFactory = adRequestFactory,
                adTargetingResponse = adTargetingResponse,
                adUnitPath = adUnitPath,
                settings = adsSettings
            )
            // All four banner variants share BannerSearchAdLoader; they differ only in the
            // BannerParams built from the type, which supplies the ad size.
            SearchAdType.BANNER, SearchAdType.BANNER_MREC, SearchAdType.BANNER_FULL, SearchAdType.BANNER_CUSTOM ->
                BannerSearchAdLoader(
                    adRequestFactory = adRequestFactory,
                    adUnitPath = adUnitPath,
                    adTargetingResponse = adTargetingResponse,
                    bannerParams = BannerParams.Builder(type).build(),
                    adSettings = adsSettings
                )
            // Only the dynamic loader uses the sub-config; its restricted types are parsed again
            // from the config string on each call.
            SearchAdType.DYNAMIC -> DynamicAdLoader(
                adRequestFactory = adRequestFactory,
                adUnitPath = adUnitPath,
                adTargetingResponse = adTargetingResponse,
                restrictedAdTypes = parseSearchDynamicRestrictedTypes(propertySearchAdsSubConfig),
                settings = adsSettings
            )
            else -> throw IllegalStateException("cannot find loader for unsupported ad type")
        }
    }
}
