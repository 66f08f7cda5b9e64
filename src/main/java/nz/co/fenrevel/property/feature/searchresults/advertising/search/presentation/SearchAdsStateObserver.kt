/*
 * Turns store state changes into first-page ad view events. When a targeting response first
 * appears, it posts one LoadSearchAd for each positionAdMap entry. Each event's success callback
 * sends AdResult to the store, then posts SearchAdLoaded. Each assignment replaces the LiveData
 * value, so an observer that is inactive at that moment sees only the last event.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import androidx.lifecycle.MutableLiveData
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.AdResult
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store

class SearchAdsStateObserver(
    private val store: Store<SearchAdsState, SearchAdsEvent>,
    private val viewEventLiveData: MutableLiveData<SearchAdViewEvent>
) : StateObserver<SearchAdsState> {

    override fun stateChanged(oldState: SearchAdsState?, newState: SearchAdsState) {
        // Fires on the transition only; if a null response becomes non-null, requests go out once,
        // and later states that still hold a response send nothing.
        if (shouldRequestFirstPageAds(oldState, newState)) {
            newState.positionAdMap.entries.forEach { entry ->
                viewEventLiveData.value =
                    LoadSearchAd(
                        entry.value,
                        requireNotNull(newState.targetingResponse),
                        newState.settings,
                        onSuccess = {
                            store.send(AdResult(it))
                            viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                        }
                    )
            }
        }
    }

    private fun shouldRequestFirstPageAds(
        oldState: SearchAdsState?,
        newState: SearchAdsState
    ) =
        !canRequestFirstPageAds(oldState) && canRequestFirstPageAds(newState)

    /**
     * A null old state counts as not ready, so an initial state that already has a response also
     * triggers requests.
     */
    private fun canRequestFirstPageAds(state: SearchAdsState?) = state?.let {
        it.targetingResponse != null
    } ?: false
}
