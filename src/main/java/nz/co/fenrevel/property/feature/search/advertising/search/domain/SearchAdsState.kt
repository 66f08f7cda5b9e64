package nz.co.fenrevel.property.feature.search.advertising.search.domain

import android.util.Log
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import timber.log.Timber

data class SearchAdsState(
    val positionAdMap: Map<Int, SearchAd> = emptyMap(),
    private val bottomAd: SearchAd? = null,
    val targetingResponse: AdTargetingResponse? = null,
    private val didFirstPageLoad: Boolean = false,
    private val isPendingLastAd: Boolean = false,
    val settings: Settings = Settings()
) : Reducible<SearchAdsEvent, SearchAdsState> {

    override fun reduce(event: SearchAdsEvent): SearchAdsState {
        Timber.log(Log.VERBOSE, "SearchAdsState: reduce - $event")
        return when (event) {
            is SearchStarted -> onSearchStarted(event)
            is TargetingResults -> onTargetingResults(event)
            is FirstPageResults -> onFirstPageResults()
            is AdResult -> onAdResult(event)
            is LastAdResult -> onLastAdResult(event)
        }
    }

    /**
     * A new search resets all state: targeting, first-page flag and pending flag go back to
     * defaults.
     */
    private fun onSearchStarted(event: SearchStarted) = SearchAdsState(
        event.firstPageAdInfo.toAdsMap(event.firstPageBannersEnabled, event.videoAdsEnabled),
        if (event.lastPageAdEnabled && event.lastPageAdType != null) event.lastPageAdType.toSearchAd() else null, //Bottom ad only when the last page ad is enabled and has a type
        null,
        false,
        false,
        Settings(event.firstPageBannersEnabled, event.videoAdsEnabled)
    )

    private fun onTargetingResults(event: TargetingResults) =
        copy(
            targetingResponse = event.response
        )

    private fun onFirstPageResults() = copy(didFirstPageLoad = true)

    private fun onAdResult(event: AdResult) = copy(
        positionAdMap = positionAdMap.map { if (event.ad.id == it.value.id) { it.key to event.ad } else it.key to it.value }.toMap(),
    )

    /**
     * This reads event.ad, which always throws for LastAdResult.
     */
    private fun onLastAdResult(event: LastAdResult) = copy(bottomAd = event.ad)
}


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
private fun SearchAdTypeInfo.toAdMap(): List<Pair<Int, SearchAd>> = positions.map { it to type.toSearchAd() }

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
