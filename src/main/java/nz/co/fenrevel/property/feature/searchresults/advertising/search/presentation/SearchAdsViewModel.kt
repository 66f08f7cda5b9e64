/*
 * Contract for handling search ads whose defaults turn ads off: no targeting, no loaded ads, and
 * ignored page and enable calls. Implementers override only what they need.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import com.hadisatrio.optional.Optional
import io.reactivex.Single
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

interface SearchAdsViewModel {

    fun onSearchStarted(
        categoryId: String,
        queryMap: Map<String, Any>
    ): Single<Optional<AdTargetingResponse>> {
        return Single.just(Optional.absent())
    }

    fun onSearchPageResults(isFirstPage: Boolean) {
    }

    /**
     * Null means no ad is loaded for that list position.
     */
    fun getLoadedAdForPosition(position: Int): SearchAd? {
        return null
    }

    fun enableAds(enableBannerAds: Boolean, enableVideoAds: Boolean) {
    }

    /**
     * These two properties have no defaults, so every implementer must supply them.
     */
    val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent>

    var accessibilityManager: AccessibilityManager?
}
