/*
 * Holds advertising state for one search results session and advances it without mutation: reduce
 * turns each SearchAdsEvent into a new instance. SearchStarted rebuilds everything, while the
 * other events copy this state and change a single field.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import android.util.Log
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import timber.log.Timber

/**
 * Encapsulates all parts of advertising configuration. This data is transient - not needing
 * serialization.
 */
data class SearchAdsState(val positionAdMap: Map<Int, SearchAd> = emptyMap(),
                          private val bottomAd: SearchAd? = null,
                          val targetingResponse: AdTargetingResponse? = null,
                          private val didFirstPageLoad: Boolean = false,
                          private val isPendingLastAd: Boolean = false,
                          val settings: Settings = Settings()) : Reducible<SearchAdsEvent, SearchAdsState> {

    override fun reduce(event: SearchAdsEvent): SearchAdsState {
        Timber.log(Log.VERBOSE, "SearchAdsState: reduce - $event")
        // With no else branch, a new event subtype needs its own case here to compile.
        return when (event) {
            is SearchStarted -> onSearchStarted(event)
            is TargetingResults -> onTargetingResults(event)
            is FirstPageResults -> onFirstPageResults()
            is AdResult -> onAdResult(event)
            is LastAdResult -> onLastAdResult(event)
        }
    }

    private fun onSearchStarted(event: SearchStarted): SearchAdsState {
        // A fresh instance, not a copy: targeting and ads from a previous search are dropped and
        // Settings gets a new correlator.
        return SearchAdsState(
                positionAdMap = event.firstPageAdInfo.toAdsMap(
                        event.firstPageBannersEnabled,
                        event.videoAdsEnabled
                ),
                bottomAd = event.takeIf {
                    // The bottom ad is set only when it is enabled and a type is given; otherwise
                    // it is null.
                    it.lastPageAdEnabled && it.lastPageAdType != null
                }?.lastPageAdType?.toSearchAd(),
                targetingResponse = null,
                didFirstPageLoad = false,
                isPendingLastAd = false,
                settings = Settings(event.firstPageBannersEnabled, event.videoAdsEnabled)
        )
    }

    private fun onTargetingResults(event: TargetingResults): SearchAdsState {
        return copy(targetingResponse = event.response)
    }

    private fun onFirstPageResults(): SearchAdsState {
        return copy(didFirstPageLoad = true)
    }

    private fun onAdResult(event: AdResult): SearchAdsState {
        // Replaces entries whose ad id matches; e.g. {3: A, 8: B} with an ad sharing B's id gives
        // {3: A, 8: new}, and an unmatched id leaves the map unchanged.
        val newPositionAdMap = positionAdMap.map { (key, value) ->
            if (event.ad.id == value.id) key to event.ad else key to value
        }.toMap()

        return copy(positionAdMap = newPositionAdMap)
    }

    private fun onLastAdResult(event: LastAdResult): SearchAdsState {
        return copy(bottomAd = event.ad)
    }
}
