/*
 * Is the contract between the search screen and its ad logic, sharing the event LiveData and an
 * accessibility manager. Its defaults do nothing: no targeting is fetched and no ad is given for
 * any position.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import java.util.Optional

interface SearchAdsManager {

    val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent>

    var accessibilityManager: AccessibilityManager?

    fun onSearchStarted(categoryId: String, queryMap: Map<String, Any>): Single<Optional<AdTargetingResponse>> =
        Single.just(Optional.empty())
    fun onSearchPageResults(isFirstPage: Boolean) {}
    /**
     * Returns null when no ad has loaded for that position, which is always the case by default.
     */
    fun getLoadedAdForPosition(position: Int): SearchAd? = null
    fun enableAds(enableBannerAds: Boolean, enableVideoAds: Boolean) {}
}
