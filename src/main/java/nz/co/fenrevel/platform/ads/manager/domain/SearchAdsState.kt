/*
 * Holds the ad state for a search screen and moves it forward without mutation: reduce logs each
 * SearchAdsEvent and returns a new state for it. SearchStarted and WatchlistStarted each build a
 * fresh state, so anything recorded before them is dropped. The other events copy the current
 * state and change one part of it: targeting, the first-page slots, the pending-last-ad flag, or a
 * loaded ad.
 */
package nz.co.fenrevel.platform.ads.manager.domain

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.AdResult
import nz.co.fenrevel.platform.ads.manager.api.model.domain.FirstPageResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LastAdResult
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LastPageResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LoadingLastPageAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchStarted
import nz.co.fenrevel.platform.ads.manager.api.model.domain.TargetingResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.WatchlistAdResult
import nz.co.fenrevel.platform.ads.manager.api.model.domain.WatchlistStarted
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@Instrumented
internal data class SearchAdsState(
    val positionAdMap: Map<Int, SearchAd> = emptyMap(),
    val bottomAd: SearchAd? = null,
    val targetingResponse: AdTargetingResponse? = null,
    val didFirstPageLoad: Boolean = false,
    val isPendingLastAd: Boolean = false,
    val watchlistAd: SearchAd? = null,
    val didWatchlistLoad: Boolean = false,
    val settings: SearchAdsSettings = SearchAdsSettings(),
) : Reducible<SearchAdsEvent, SearchAdsState> {
    override fun reduce(event: SearchAdsEvent): SearchAdsState {
        LogUtil.log(Log.INFO, "SearchAdsState", "reduce $event")
        return when (event) {
            is SearchStarted -> onSearchStarted(event)
            is TargetingResults -> onTargetingResults(event)
            is FirstPageResults -> onFirstPageResults(event)
            is LastPageResults -> onLastPageResults()
            is LoadingLastPageAd -> onLoadingLastAd()
            is AdResult -> onAdResult(event)
            is LastAdResult -> onLastAdResult(event)
            is WatchlistStarted -> onWatchlistStarted(event)
            is WatchlistAdResult -> onWatchlistAdResult(event)
        }
    }

    /**
     * Builds a new state instead of copying, so targeting, load flags and any watchlist ad from an
     * earlier search are cleared. A bottom ad is created only when lastPageAdEnabled is true and
     * lastPageAdType is non-null.
     */
    private fun onSearchStarted(event: SearchStarted): SearchAdsState {
        val lastPageAdType = event.lastPageAdType
        return SearchAdsState(
            positionAdMap = event.firstPageAdInfo.toAdsMap(
                event.firstPageBannersEnabled,
                event.videoAdsEnabled,
            ),
            bottomAd = lastPageAdType?.takeIf { event.lastPageAdEnabled }
                ?.let { lastPageAdType.toSearchAd() },
            settings = SearchAdsSettings(
                allowBanners = event.firstPageBannersEnabled,
                allowVideo = event.videoAdsEnabled,
            ),
        )
    }

    private fun onTargetingResults(
        event: TargetingResults,
    ): SearchAdsState = copy(targetingResponse = event.response)

    /**
     * Keeps only slots at or below the item count. For example, slots 3, 10 and 20 with numItems
     * 12 leave slots 3 and 10. contentUrl becomes null when canonicalPath is null.
     */
    private fun onFirstPageResults(event: FirstPageResults): SearchAdsState =
        copy(
            positionAdMap = positionAdMap.filterKeys { it <= event.numItems },
            didFirstPageLoad = true,
            settings = settings.copy(
                contentUrl = event.canonicalPath?.toContentUrl(),
            ),
        )

    /**
     * The flag is set here when the last page arrives and cleared by onLoadingLastAd once that ad
     * starts loading.
     */
    private fun onLastPageResults(): SearchAdsState =
        copy(isPendingLastAd = true)

    private fun onLoadingLastAd(): SearchAdsState =
        copy(isPendingLastAd = false)

    /**
     * Matches ads by id and keeps each slot's position. Non-matching slots stay as they are, and
     * if no id matches, the map is unchanged. bottomAd is not touched here.
     */
    private fun onAdResult(event: AdResult): SearchAdsState =
        copy(
            positionAdMap = positionAdMap.map { (position, ad) ->
                if (event.ad.id == ad.id) {
                    position to event.ad
                } else {
                    position to ad
                }
            }.toMap(),
        )

    private fun onLastAdResult(event: LastAdResult): SearchAdsState =
        copy(bottomAd = event.ad)

    /**
     * Starts from defaults, so the search slots and settings are reset. didWatchlistLoad becomes
     * true even when the watchlist ad is disabled and watchlistAd stays null.
     */
    private fun onWatchlistStarted(event: WatchlistStarted): SearchAdsState =
        SearchAdsState(
            watchlistAd = event.watchlistAdType
                ?.takeIf { event.watchlistAdEnabled }
                ?.toSearchAd(),
            didWatchlistLoad = true,
        )

    /**
     * Replaces the watchlist ad directly, with no id check, unlike onAdResult.
     */
    private fun onWatchlistAdResult(event: WatchlistAdResult): SearchAdsState =
        copy(
            watchlistAd = event.ad,
        )
}
