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
        toAdsMap(event.firstPageAdInfo, event.firstPageBannersEnabled, event.videoAdsEnabled),
        if (event.lastPageAdEnabled && event.lastPageAdType != null) toSearchAd(event.lastPageAdType) else null, //Bottom ad only when the last page ad is enabled and has a type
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
