package nz.co.fenrevel.property.feature.search.advertising.search.domain

/**
 * Generate an 'ad map' from the given [SearchAdTypeInfo] placements.
 * Only take list placements which we have the support for displaying.
 */
internal fun List<SearchAdTypeInfo>.toAdsMap(
    supportBannerAds: Boolean,
    supportVideoAds: Boolean
): Map<Int, SearchAd> = this
    .fold(emptyMap<Int, SearchAd>()) { adsMap, ad ->

        val supportedAd = when (ad.type) {
            SearchAdType.NATIVE,
            SearchAdType.DYNAMIC -> true
            SearchAdType.BANNER,
            SearchAdType.BANNER_MREC,
            SearchAdType.BANNER_FULL,
            SearchAdType.BANNER_CUSTOM -> supportBannerAds
            SearchAdType.VIDEO -> supportVideoAds
            // Unknown types are always dropped, whatever the flags say.
            SearchAdType.UNKNOWN -> false
        }

        if (supportedAd) {
            // A later placement at the same position replaces an earlier one, because map addition
            // keeps the last value for a key. After sorting, ranks follow position order, so
            // positions 3, 8, 15 get ranks 1, 2, 3.
            adsMap + ad.toAdMap()
        } else {
            adsMap
        }
    }.toSortedMap().apply {
        // Rank each searchAd by the order of its position, starting at 1.
        keys.mapIndexed { index, adIndex -> checkNotNull(this[adIndex]).rank = index + 1 }
    }

/** Transform the [SearchAdTypeInfo] data into key-value pairs, where the position is the key. */
private fun SearchAdTypeInfo.toAdMap(): List<Pair<Int, SearchAd>> = positions.map { it.toInt() to type.toSearchAd() }

/** Returns the appropriate [SearchAd] class for this [SearchAdType]. */
internal fun SearchAdType.toSearchAd(): SearchAd {
    return when (this) {
        SearchAdType.NATIVE -> NativeAd()
        SearchAdType.DYNAMIC -> DynamicAd()
        SearchAdType.BANNER -> BannerAd(this)
        SearchAdType.VIDEO -> VideoAd()
        else -> {
            // Every banner variant except BANNER is displayed as an MREC banner, and UNKNOWN would
            // be too if it reached here.
            BannerAd(SearchAdType.BANNER_MREC)
        }
    }
}
