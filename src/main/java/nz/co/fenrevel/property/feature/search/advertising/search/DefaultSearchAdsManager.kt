/*
 * Picks the top and bottom ad layouts from the ads config each time a search starts. It then sends
 * those layouts and the enable flags to a Store, requests targeting, and feeds any targeting
 * response into the same Store. An observer registered at construction turns Store state into view
 * events on adsViewEventLiveData, and getLoadedAdForPosition reads ads straight from Store state.
 * Call enableAds before onSearchStarted. While accessibility is enabled, both search callbacks
 * return early without touching the Store.
 */
package nz.co.fenrevel.property.feature.search.advertising.search

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Single

import java.util.Optional

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.property.feature.search.advertising.search.data.BottomAdParser
import nz.co.fenrevel.property.feature.search.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.property.feature.search.advertising.search.domain.FirstPageResults
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdsEvent
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdsState
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchStarted
import nz.co.fenrevel.property.feature.search.advertising.search.domain.TargetingResults
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsStateObserver
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class DefaultSearchAdsManager(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val adsConfig: PropertySearchAdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    mapper: ObjectMapper
) : SearchAdsManager {

    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData()
    /**
     * Holds the ad state that onSearchStarted and onSearchPageResults send events to and
     * getLoadedAdForPosition reads.
     */
    private val adsStore: Store<SearchAdsState, SearchAdsEvent> = Store(SearchAdsState())

    private val adsParser = SearchAdsParser()
    private val bottomAdParser = BottomAdParser(adsConfig, mapper)

    /**
     * Both flags default to false, so a search started before enableAds runs with banner and video
     * ads off and logs both as disabled.
     */
    private var enableBannerAds: Boolean = false
    private var enableVideoAds: Boolean = false

    init {
        // This has to come after the two properties above, because Kotlin runs property
        // initialisers and init blocks in source order. Moved higher, it would pass the observer
        // fields that are not yet initialised.
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    /**
     * Set by the results screen; while null, the accessibility checks below never skip ads.
     */
    override var accessibilityManager: AccessibilityManager? = null

    override fun enableAds(enableBannerAds: Boolean, enableVideoAds: Boolean) {
        this.enableBannerAds = enableBannerAds
        this.enableVideoAds = enableVideoAds
    }

    override fun onSearchStarted(
        categoryId: String,
        queryMap: Map<String, Any>
    ): Single<Optional<AdTargetingResponse>> {

        // With accessibility on, no layout or targeting event reaches the store, so the store
        // keeps its previous state, and the caller gets an empty targeting result.
        if (accessibilityManager?.isEnabled == true) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
            return Single.just(Optional.empty())
        }
        // Disabled flags are only logged here. The search still proceeds and passes the flags on
        // in SearchStarted.
        if (!enableBannerAds) audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        if (!enableVideoAds) audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)

        val config = adsConfig

        // Category prefix used to pick the ad layouts from the config
        val countryCat = "0350-"

        val topAdTypeInfo = adsParser.parse(config.searchFirstPageAds, countryCat)
        val bottomAdType = bottomAdParser.parseType(countryCat)

        // Sent before the targeting request, so the layout is in the store before any
        // TargetingResults event follows it.
        adsStore.send(
            SearchStarted(
                checkNotNull(topAdTypeInfo),
                firstPageBannersEnabled = enableBannerAds,
                lastPageAdEnabled = config.searchBottomAdEnabled,
                lastPageAdType = bottomAdType,
                videoAdsEnabled = enableVideoAds
            )
        )

        // Errors become an empty Optional, so subscribers never see a targeting failure. A null
        // response also maps to empty and is not sent to the store.
        return targetingRepository.getSearchTargeting(categoryId, queryMap)
            .map { Optional.ofNullable(it) }
            .doOnSuccess {
                if (it.isPresent) {
                    adsStore.send(TargetingResults(it.get()))
                }
            }
            .onErrorReturn { Optional.empty() }
    }

    /**
     * Only the first page sends FirstPageResults. Later pages, and any page while accessibility is
     * on, leave the store unchanged.
     */
    override fun onSearchPageResults(isFirstPage: Boolean) {
        if (accessibilityManager?.isEnabled == true) return

        if (isFirstPage) {
            adsStore.send(FirstPageResults)
        }
    }

    /**
     * Reads the current store state directly and returns null when no ad is mapped at that
     * position.
     */
    override fun getLoadedAdForPosition(position: Int): SearchAd? {
        return adsStore.state.positionAdMap[position]
    }
}
