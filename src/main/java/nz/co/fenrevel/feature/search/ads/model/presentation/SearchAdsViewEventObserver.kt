/*
 * Acts as a lifecycle Observer that forwards each search-ad view event to the SearchAdsView given
 * at construction: a LoadSearchAd asks the view to load that ad, and a SearchAdLoaded hands it the
 * loaded ad.
 */
package nz.co.fenrevel.feature.search.ads.model.presentation

import androidx.annotation.Keep
import androidx.lifecycle.Observer

import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.LoadSearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchAdLoaded
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchAdsView

@Keep
class SearchAdsViewEventObserver(private val viewSearch: SearchAdsView) :
    Observer<SearchAdViewEvent> {
    override fun onChanged(viewEvent: SearchAdViewEvent) {
        // Event types other than these two match no branch and are ignored.
        when (viewEvent) {
            is LoadSearchAd -> viewSearch.loadAd(viewEvent)
            is SearchAdLoaded -> viewSearch.notifyAdLoaded(viewEvent.ad)
        }
    }
}
