/*
 * Sends each ad view event to the matching method of SearchAdsView, one method per event kind.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import androidx.lifecycle.Observer

class SearchAdsViewEventObserver(private val viewSearch: SearchAdsView) : Observer<SearchAdViewEvent> {
    override fun onChanged(viewEvent: SearchAdViewEvent) {
        when (viewEvent) {
            is LoadSearchAd -> viewSearch.loadAd(viewEvent)
            is SearchAdLoaded -> viewSearch.notifyAdLoaded(viewEvent.ad)
        }
    }
}
