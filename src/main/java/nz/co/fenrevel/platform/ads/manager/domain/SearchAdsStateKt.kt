@file:JvmName("SearchAdsStateKt")

package nz.co.fenrevel.platform.ads.manager.domain

import nz.co.fenrevel.platform.ads.manager.api.model.BannerAd
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.NativeAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.VideoAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdTypeInfo

/**
 * Convert a list of [SearchAdTypeInfo] objects to a prioritised
 * map of SearchAds at their respective positions. Prioritised
 * based first on localy defined capability, then by supplied
 * [SearchAdTypeInfo] overlap priority.
 *
 * @return A map of pairs ((Ad position with slot relative to search),
 * (Ad object implementing [SearchAd])) containing the search ads
 * to the method inserted into the search screen.
 */
internal fun List<SearchAdTypeInfo>.toAdsMap(
    supportBannerAds: Boolean,
    supportVideoAds: Boolean,
): Map<Int, SearchAd> = this
    .fold(emptyMap<Int, SearchAd>()) { acc, item ->
        val addAd = when (item.type) {
            // Native and dynamic no flag

            SearchAdType.BANNER,
            SearchAdType.BANNER_MREC,
            SearchAdType.BANNER_FULL,
            SearchAdType.BANNER_CUSTOM,
            -> supportBannerAds

            // Video slots are kept only when video support is enabled.
            SearchAdType.VIDEO -> supportVideoAds
            // Unknown types are always dropped, so they never occupy or reorder a position.
            SearchAdType.UNKNOWN -> false
            else -> true
        }
        when {
            // Later items overwrite earlier ones at the same position, so list order decides which
            // ad wins a clash.
            addAd -> acc + item.toAdMap()
            else -> acc
        }
    }.toSortedMap()
    .apply {
        // Ranks are 1-based in ascending position order, e.g. positions 3, 8, 20 get ranks 1, 2,
        // 3.
        this.keys.forEachIndexed { index, position ->
            checkNotNull(this[position]).rank = index + 1
        }
    }

/**
 * One ad instance is created for each position, so ranks assigned later don't leak between slots.
 */
private fun SearchAdTypeInfo.toAdMap(): List<Pair<Int, SearchAd>> =
    this.positions.map {
        it to type.toSearchAd()
    }

/**
 * Convert our internal [SearchAdType] position info
 * delivered by the search response, to the definitive
 * classes which implement SearchAd and the respective
 * configuration needs to obtain the real ad.
 */
internal fun SearchAdType.toSearchAd(): SearchAd =
    when (this) {
        // BANNER keeps its own type; every other banner variant, and any remaining type, maps to
        // an MREC banner.
        SearchAdType.NATIVE -> NativeAd()
        SearchAdType.DYNAMIC -> DynamicAd()
        SearchAdType.BANNER -> BannerAd(this)
        SearchAdType.VIDEO -> VideoAd()
        else -> BannerAd(SearchAdType.BANNER_MREC)
    }

/**
 * Generate the DFP content_url override expected for demand
 * targeting for which search url the ad was loaded at. e.g.
 * > Banner MREC rendered on this url
 *
 * This handles the conversion from mobile paths, to expected
 * desktop DFP dist urls.
 */
internal fun String.toContentUrl(): String? =
    when (this) {
        "/" -> null
        else -> "auction-site.example" + this.removePrefix("/marketplace")
    }
