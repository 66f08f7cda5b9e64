/*
 * Watches the search ads store and emits LoadSearchAd view events on a LiveData for first-page
 * ads, the bottom ad and the watchlist ad. Each success callback first sends a result event back
 * to the store, then emits SearchAdLoaded for the view. First-page and watchlist requests fire
 * only on the change in which targeting and their load flag become ready together, so later state
 * changes do not repeat them. The bottom-ad request is driven by isPendingLastAd instead.
 */
package nz.co.fenrevel.platform.ads.manager.presentation

import androidx.lifecycle.MutableLiveData
import nz.co.fenrevel.platform.ads.manager.api.model.domain.AdResult
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LastAdResult
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LoadingLastPageAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.WatchlistAdResult
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.LoadSearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchAdLoaded
import nz.co.fenrevel.platform.ads.manager.domain.SearchAdsState
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store

internal class SearchAdsStateObserver(
    private val store: Store<SearchAdsState, SearchAdsEvent>,
    private val viewEventLiveData: MutableLiveData<SearchAdViewEvent>,
) : StateObserver<SearchAdsState> {
    override fun stateChanged(
        oldState: SearchAdsState?,
        newState: SearchAdsState,
    ) {
        if (shouldRequestFirstPageAds(oldState, newState)) {
            // One value is set per map entry, so active observers get each request in turn; an
            // inactive observer sees only the last one.
            newState.positionAdMap.forEach { (_, adParams) ->
                viewEventLiveData.value =
                    LoadSearchAd(
                        searchAd = adParams,
                        adTargetingResponse = requireNotNull(newState.targetingResponse),
                        settings = newState.settings,
                        onSuccess = {
                            store.send(AdResult(it))
                            viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                        },
                    )
            }
        }
        if (shouldRequestLastAd(newState)) {
            store.send(LoadingLastPageAd)

            // State is read from the store after the send rather than taken from newState, so the
            // request uses whatever the store now holds.
            val state = store.state

            viewEventLiveData.value =
                LoadSearchAd(
                    searchAd = requireNotNull(state.bottomAd),
                    adTargetingResponse = requireNotNull(state.targetingResponse),
                    onSuccess = {
                        store.send(LastAdResult(it))
                        viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                    },
                )
        }
        // State is read from the store again here, as in the bottom-ad branch, rather than taken
        // from newState.
        if (shouldRequestWatchlistAd(oldState, newState)) {
            val state = store.state

            viewEventLiveData.value =
                LoadSearchAd(
                    searchAd = requireNotNull(state.watchlistAd),
                    adTargetingResponse = requireNotNull(state.targetingResponse),
                    onSuccess = {
                        store.send(WatchlistAdResult(it))
                        viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                    },
                )
        }
    }

    /**
     * For example, if the old state had no targeting response and the new one has it with
     * didFirstPageLoad true, this gives true once. Any later state that is also ready gives false.
     */
    private fun shouldRequestFirstPageAds(
        oldState: SearchAdsState?,
        newState: SearchAdsState,
    ) = !canRequestFirstPageAds(oldState) && canRequestFirstPageAds(newState)

    /**
     * A null state, as on the first emission, counts as not ready, so a first state that is
     * already ready still triggers the requests.
     */
    private fun canRequestFirstPageAds(state: SearchAdsState?) =
        state?.targetingResponse != null && state.didFirstPageLoad

    /**
     * There is no comparison with the old state, so every state change in which all three
     * conditions hold issues another request.
     */
    private fun shouldRequestLastAd(newState: SearchAdsState) =
        newState.bottomAd != null &&
            newState.isPendingLastAd &&
            newState.targetingResponse != null

    private fun shouldRequestWatchlistAd(
        oldState: SearchAdsState?,
        newState: SearchAdsState,
    ) = !oldState.canRequestWatchlistAd() && newState.canRequestWatchlistAd()

    /**
     * The receiver is nullable so that a missing old state reads as not ready.
     */
    fun SearchAdsState?.canRequestWatchlistAd() = this?.targetingResponse != null && this.didWatchlistLoad
}
