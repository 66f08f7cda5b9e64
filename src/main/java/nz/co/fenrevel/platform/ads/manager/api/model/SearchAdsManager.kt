/*
 * Contract for preparing and handing out search and watchlist ads; implementers must supply only
 * the event live data and the accessibility setter, while every other member defaults to doing
 * nothing or returning null.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface SearchAdsManager {
    val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent>

    fun setAccessibilityManager(accessibilityManager: AccessibilityManager?);

    /**
     * The banner and video flags arrive with each search; the default ignores them.
     */
    fun onSearchStarted(searchInfo: SearchInfo<*>, enableBannerAds: Boolean, enableVideoAds: Boolean) {}

    fun onWatchlistStarted(adsEnabled: Boolean) {}

    fun onSearchPageResults(searchResponse: SearchResponse) {}

    /**
     * Null by default, distinct from an empty map.
     */
    fun getFirstPageAds(): Map<Int, SearchResultAd>? = null

    fun getBottomAd(): SearchResultAd? = null

    fun getWatchlistAd(): SearchResultAd? = null

    /**
     * Looks an ad up by its SearchAd id; null when nothing matches or by default.
     */
    fun getLoadedAd(id: String): SearchAd? = null

    fun clear() {}
}
