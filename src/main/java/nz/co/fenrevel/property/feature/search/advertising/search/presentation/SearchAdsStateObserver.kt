/*
 * Turns changes in the ads store's state into view events. When targeting first becomes available,
 * it posts one LoadSearchAd per mapped ad. Each callback reports the result back to the store and
 * then tells the view that the ad has loaded.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import androidx.lifecycle.MutableLiveData
import nz.co.fenrevel.property.feature.search.advertising.search.domain.AdResult
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store

class SearchAdsStateObserver(
    private val store: Store<SearchAdsState, SearchAdsEvent>,
    private val viewEventLiveData: MutableLiveData<SearchAdViewEvent>
) : StateObserver<SearchAdsState> {

    override fun stateChanged(oldState: SearchAdsState?, newState: SearchAdsState) {
        // This fires only on the change from null targeting to non-null targeting, so later state
        // updates do not ask for the same ads again.
        if (shouldRequestFirstPageAds(
                oldState,
                newState
            )
        ) {
            // Each assignment replaces the LiveData value, so an observer that attaches later sees
            // only the last event.
            newState.positionAdMap.forEach { (_, searchAd) ->
                viewEventLiveData.value = LoadSearchAd(
                    searchAd
                    , requireNotNull(newState.targetingResponse)
                    , newState.settings
                ) {
                    // The store gets the result before the view is told, so its state already
                    // holds the ad when the view reacts.
                    store.send(AdResult(it))
                    viewEventLiveData.value = SearchAdLoaded(it.toSearchResultAd())
                }
            }
        }
    }

    private fun shouldRequestFirstPageAds(
        oldState: SearchAdsState?,
        newState: SearchAdsState
    ) = !canRequestFirstPageAds(oldState) &&
            canRequestFirstPageAds(newState)

    private fun canRequestFirstPageAds(state: SearchAdsState?) =
        state?.targetingResponse != null
}

/**
 * Keeps only the id and the type, which are all the results list needs.
 */
fun SearchAd.toSearchResultAd() = SearchResultAd(id, type)
