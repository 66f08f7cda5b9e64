/*
 * Sends each LiveData event to the matching view method. A LoadSearchAd goes to loadAd, a
 * SearchAdLoaded passes only its ad to notifyAdLoaded, and null events are ignored.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import androidx.lifecycle.Observer

class SearchAdsViewEventObserver(
    private val viewSearch: SearchAdsView
) : Observer<SearchAdViewEvent> {

    override fun onChanged(viewEvent: SearchAdViewEvent?) {
        viewEvent?.let {
            when (it) {
                is LoadSearchAd -> viewSearch.loadAd(it)
                is SearchAdLoaded -> viewSearch.notifyAdLoaded(it.ad)
            }
        }
    }
}
