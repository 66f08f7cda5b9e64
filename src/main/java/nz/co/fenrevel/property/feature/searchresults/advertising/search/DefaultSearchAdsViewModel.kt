/*
 * Coordinates search-result ads through a state store. Starting a search parses the configured
 * first-page ad slots, sends SearchStarted, then fetches targeting and forwards any result as
 * TargetingResults. A first results page sends FirstPageResults, and callers look up loaded ads by
 * list position. A registered observer publishes view events to the exposed live data. The
 * enableAds flags are read when a search starts, so that call must come first, and no events are
 * sent while accessibility is enabled.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.ObjectMapper
import com.hadisatrio.optional.Optional

import io.reactivex.Single

import nz.co.fenrevel.property.feature.base.configuration.subconfig.AdsSubConfig
import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDebugLogger
import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.property.feature.searchresults.advertising.search.data.BottomAdParser
import nz.co.fenrevel.property.feature.searchresults.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.FirstPageResults
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchStarted
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.TargetingResults
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsStateObserver
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel
import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.TargetingRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class DefaultSearchAdsViewModel(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val adsConfig: AdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    mapper: ObjectMapper
) : SearchAdsViewModel {

    override val adsViewEventLiveData = MutableLiveData<SearchAdViewEvent>()

    /**
     * Set by the results screen; while it is null the accessibility checks below treat
     * accessibility as off.
     */
    override var accessibilityManager: AccessibilityManager? = null

    /**
     * Both flags default to false, so until enableAds is called, searches start with banner and
     * video ads disabled.
     */
    private var enableBannerAds = false
    private var enableVideoAds = false

    // Ad Storage
    private val adsStore = Store.invoke<SearchAdsState, SearchAdsEvent>(SearchAdsState())
    private val adsParser = SearchAdsParser()
    private val bottomAdParser = BottomAdParser(adsConfig, mapper)

    init {
        // The observer is given both the store and the live data it publishes to.
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    override fun enableAds(enableBannerAds: Boolean, enableVideoAds: Boolean) {
        this.enableBannerAds = enableBannerAds
        this.enableVideoAds = enableVideoAds
    }

    override fun onSearchStarted(
        categoryId: String,
        queryMap: Map<String, Any?>
    ): Single<Optional<AdTargetingResponse>> {

        val a11yManager = accessibilityManager
        // Returns an absent targeting result without sending SearchStarted or calling the
        // repository, so the store keeps its previous state.
        if (a11yManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return Single.just(Optional.absent())
        }

        // Disabled formats are only logged; the search still proceeds and both flags are passed
        // into SearchStarted.
        if (!enableBannerAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        }

        if (!enableVideoAds) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)
        }

        val config = adsConfig
        // Both parsers use the same literal prefix, and checkNotNull below throws
        // IllegalStateException if this parse yields null.
        val searchAds = adsParser.parse(config.searchFirstPageAds, "0350-")
        val type = bottomAdParser.parseType("0350-")
        adsStore.send(SearchStarted(checkNotNull(searchAds), enableBannerAds, config.searchBottomAdEnabled, type, enableVideoAds))

        // Repository errors become an absent value after doOnSuccess has been skipped, so
        // subscribers never see a failure and no TargetingResults event is sent.
        return targetingRepository.getSearchTargeting(categoryId, queryMap)
            .doOnSuccess {
                // Only a present response is forwarded to the store; an absent one is still
                // emitted to the caller unchanged.
                if (it.isPresent) adsStore.send(TargetingResults(it.get()))
            }
            .onErrorReturn {
                Optional.absent()
            }
    }

    override fun onSearchPageResults(isFirstPage: Boolean) {

        val a11yManager = accessibilityManager
        if (a11yManager?.isEnabled == true) return

        // Later pages send nothing; only the first page triggers FirstPageResults.
        if (isFirstPage) {
            adsStore.send(FirstPageResults)
        }
    }

    override fun getLoadedAdForPosition(position: Int): SearchAd? {
        // This reads the store's current state, so the result is null for any position with no ad
        // mapped at the time of the call.
        return adsStore.state.positionAdMap[position]
    }

    companion object
}
