/*
 * Maps a SearchAdType to the SearchAdLoader that fetches that kind of ad. Every loader gets the
 * same AdRequestFactory, ValidAdUnitPath, targeting response and settings. The four banner types
 * also get a BannerAdParams that pairs a height dimension with an ad size. DYNAMIC also gets a
 * restricted-type list parsed from the remote ads sub-config, which is read once when the factory
 * is built. Any type without a branch makes get throw IllegalStateException through error().
 */
package nz.co.fenrevel.feature.search.ads.adloader


import androidx.annotation.Keep

import nz.co.fenrevel.feature.search.ads.model.BannerAdParams

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.android.gms.ads.AdSize

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.BANNER
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.BANNER_CUSTOM
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.BANNER_FULL
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.BANNER_MREC
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.DYNAMIC
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.NATIVE
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType.VIDEO
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Creates search ad loaders that can be used to provide the app with ads.
 */
@Keep
internal class SearchAdLoaderFactory(
    private val adRequestFactory: AdRequestFactory,
    remoteConfig: RemoteConfig,
    private val validAdUnitPath: ValidAdUnitPath
) {

    /**
     * Read once in the constructor and reused by every get call. It may be null, and then DYNAMIC
     * loaders receive an empty restricted-type list.
     */
    val adsSubConfig =
        remoteConfig.getSubConfig(AdsSubConfig::class)

    /**
     * Builds a new loader on every call and caches nothing, so two calls with the same type return
     * distinct loaders.
     */
    fun get(
        type: SearchAdType,
        adTargetingResponse: AdTargetingResponse,
        adsSettings: SearchAdsSettings
    ): SearchAdLoader {
        return when (type) {
            NATIVE -> NativeSearchAdLoader(
                adRequestFactory,
                adTargetingResponse,
                adsSettings,
                validAdUnitPath
            )
            VIDEO -> VideoSearchAdLoader(
                adRequestFactory,
                adTargetingResponse,
                adsSettings,
                validAdUnitPath
            )

            BANNER, BANNER_MREC, BANNER_FULL, BANNER_CUSTOM -> {
                // The banner types differ only in height resource and ad size. For example,
                // BANNER_MREC pairs the mrec height with AdSize.MEDIUM_RECTANGLE, while
                // BANNER_CUSTOM uses BannerAdParams.CUSTOM instead of a standard AdSize.
                val bannerParams = when (type) {
                    BANNER -> BannerAdParams(type, R.dimen.banner_ad_height, AdSize.BANNER)
                    BANNER_MREC -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_mrec,
                        AdSize.MEDIUM_RECTANGLE
                    )
                    BANNER_FULL -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_full,
                        AdSize.LARGE_BANNER
                    )
                    BANNER_CUSTOM -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_custom,
                        BannerAdParams.CUSTOM
                    )
                    else -> error("invalid banner ad type")
                }
                BannerSearchAdLoader(
                    adRequestFactory,
                    adTargetingResponse,
                    bannerParams,
                    adsSettings,
                    validAdUnitPath
                )
            }

            // When adsSubConfig is null, the safe call yields null and the elvis operator
            // substitutes emptyList().
            DYNAMIC -> DynamicSearchAdLoader(
                adRequestFactory, adTargetingResponse,
                adsSubConfig?.parseSearchDynamicRestrictedTypes()
                    ?: emptyList(),
                adsSettings, validAdUnitPath
            )

            else -> error("cannot find loader for unsupported ad type")
        }
    }
}
