@file:JvmName("SearchAdsStateKt")

package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

/**
 * Converts a list of SearchAdTypeInfo items to a map of ads by index.
 *
 * If ads aren't supported by this app instance we don't add them.
 * Ads are ranked from 1 in order of their position.
 */
@Suppress("NestedBlockDepth")
internal fun List<SearchAdTypeInfo>.toAdsMap(
        supportBannerAds: Boolean,
        supportVideoAds: Boolean
): Map<Int, SearchAd> {
    var newMap = emptyMap<Int, SearchAd>()

    forEach {
        val shouldIncludeAd = when (it.type) {
            SearchAdType.NATIVE,
            SearchAdType.DYNAMIC -> true
            SearchAdType.BANNER,
            SearchAdType.BANNER_MREC,
            SearchAdType.BANNER_FULL,
            SearchAdType.BANNER_CUSTOM -> supportBannerAds
            SearchAdType.VIDEO -> supportVideoAds
            SearchAdType.UNKNOWN -> false
        }

        if (shouldIncludeAd) {
            // Map plus keeps the later entry, so a duplicate position takes the last included
            // type.
            newMap = newMap + it.toAdMap()
        }
    }

    // Sorting makes ranks follow position order. For example, positions 3, 8 and 15 get ranks 1, 2
    // and 3.
    newMap = newMap.toSortedMap()
    var rank = 0

    newMap.keys.forEach {
        // Sets the rank on the shared ad object in place.
        checkNotNull(newMap[it]).rank = ++rank
    }

    return newMap
}

/**
 * Converts a single SearchAdTypeInfo into a list of position to ad pairs
 */
private fun SearchAdTypeInfo.toAdMap() = positions
        .map { it to type.toSearchAd() }

/**
 * All banner variants other than BANNER, and UNKNOWN, become a BANNER_MREC banner.
 */
internal fun SearchAdType.toSearchAd() = when (this) {
    SearchAdType.NATIVE -> NativeAd()
    SearchAdType.DYNAMIC -> DynamicAd()
    SearchAdType.BANNER -> BannerAd(this)
    SearchAdType.VIDEO -> VideoAd()
    else -> BannerAd(SearchAdType.BANNER_MREC)
}
