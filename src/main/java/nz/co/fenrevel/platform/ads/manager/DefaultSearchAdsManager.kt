/*
 * Sends events into one Store of SearchAdsState. SearchStarted or WatchlistStarted is sent when a
 * screen starts, FirstPageResults and LastPageResults as search pages arrive, and TargetingResults
 * when the targeting request succeeds. The getters read the store's current state and convert its
 * ads with toSearchResultAd, so they only show what earlier events produced. If accessibility is
 * enabled, every entry point returns before sending anything. setAccessibilityManager must
 * therefore be called before the start methods for that check to apply. clear() cancels pending
 * targeting requests but keeps the store's state.
 */
package nz.co.fenrevel.platform.ads.manager

import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.platform.ads.manager.api.model.domain.FirstPageResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.LastPageResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsEvent
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchStarted
import nz.co.fenrevel.platform.ads.manager.api.model.domain.TargetingResults
import nz.co.fenrevel.platform.ads.manager.api.model.domain.WatchlistStarted
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd
import nz.co.fenrevel.platform.ads.manager.domain.SearchAdsState
import nz.co.fenrevel.platform.ads.manager.parser.BottomAdParser
import nz.co.fenrevel.platform.ads.manager.parser.SearchAdsParser
import nz.co.fenrevel.platform.ads.manager.presentation.SearchAdsStateObserver
import nz.co.fenrevel.platform.ads.manager.presentation.toSearchResultAd
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Turns the search and watchlist lifecycle into events on one ads store; its observer asks the view
 * (through [adsViewEventLiveData]) to load each ad once the ad targeting has arrived.
 */
class DefaultSearchAdsManager(
    private val wrapper: FenreVelWrapper,
    private val targetingRepository: TargetingRepository,
    private val categoryManager: CategoryManager,
    private val adsSubConfig: AdsSubConfig,
    private val audienceDebugLogger: AudienceDebugLogger,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    objectMapper: ObjectMapper,
) : SearchAdsManager {

    /**
     * The same instance is handed to SearchAdsStateObserver in init, so events the observer posts
     * arrive here.
     */
    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData()

    /**
     * Starts from a default SearchAdsState. Every getter below reads its state, which makes it the
     * only record of placed ads.
     */
    private val adsStore: Store<SearchAdsState, SearchAdsEvent> = Store(SearchAdsState())
    private val adsParser = SearchAdsParser()
    /**
     * searchBottomAdType is read once, when the manager is built. Later config changes do not
     * reach this parser.
     */
    private val bottomAdParser = BottomAdParser(adsSubConfig.searchBottomAdType, objectMapper)
    /**
     * Holds the targeting subscriptions. CompositeDisposable.clear() disposes them but leaves the
     * container usable for later requests.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until setAccessibilityManager is called; a null manager counts as accessibility
     * disabled.
     */
    private var accessibilityManager: AccessibilityManager? = null

    init {
        adsStore.observe(SearchAdsStateObserver(adsStore, adsViewEventLiveData))
    }

    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }

    /**
     * True only when a manager is set and reports enabled. Each true result also writes an
     * AccessibilityEnabled diagnostic, so every blocked start is logged.
     */
    private fun isAccessibilityEnabled(): Boolean =
        (accessibilityManager?.isEnabled == true).also {
            if (it) audienceDebugLogger.log(AudienceDiagnosticEvent.AccessibilityEnabled)
        }

    override fun onSearchStarted(searchInfo: SearchInfo<*>, enableBannerAds: Boolean, enableVideoAds: Boolean) {
        if (isAccessibilityEnabled()) return
        // Disabled flags are only logged here. SearchStarted is still sent, carrying them as
        // false.
        if (!enableBannerAds) audienceDebugLogger.log(AudienceDiagnosticEvent.SearchBannerDisabled)
        if (!enableVideoAds) audienceDebugLogger.log(AudienceDiagnosticEvent.SearchVideoDisabled)

        val category = searchInfo.category
        adsStore.send(
            SearchStarted(
                firstPageAdInfo = adsParser.parse(adsSubConfig.searchFirstPageAds, category),
                firstPageBannersEnabled = enableBannerAds,
                lastPageAdEnabled = adsSubConfig.searchBottomAdEnabled,
                lastPageAdType = bottomAdParser.parseType(category),
                videoAdsEnabled = enableVideoAds,
            )
        )
        // Null query values are dropped so that the map fits Map<String, Any>. The !! cannot fail
        // after the filter. For example, {"price": null, "beds": 2} becomes {"beds": 2}.
        requestTargeting(category, searchInfo.queryMap.filterValues { it != null }.mapValues { it.value!! })
    }

    override fun onWatchlistStarted(adsEnabled: Boolean) {
        if (isAccessibilityEnabled()) return
        // SDK_INT >= O includes Oreo itself, so API 26 counts as supported.
        val aboveOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        if (!aboveOreo) audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdDisabledBelowOreoVersion)
        // A missing or non-numeric member id is passed on as null.
        val flagEnabled = adsSubConfig.isWatchlistAdEnabledForUser(sessionManager.memberId?.toLongOrNull())
        if (!flagEnabled) audienceDebugLogger.log(AudienceDiagnosticEvent.WatchlistAdFlagDisabled)

        // All three conditions must hold. WatchlistStarted is sent either way, so the state
        // records a disabled watchlist. Targeting is only requested when the ad is enabled, for
        // PROPERTY_CATEGORY with no query.
        val enabled = adsEnabled && aboveOreo && flagEnabled
        adsStore.send(WatchlistStarted(SearchAdType.DYNAMIC, enabled))
        if (enabled) requestTargeting(PROPERTY_CATEGORY, emptyMap())
    }

    /**
     * The first page places the ads that fit within its listings; the last page asks for the bottom ad.
     */
    override fun onSearchPageResults(searchResponse: SearchResponse) {
        // Reads the manager directly instead of calling isAccessibilityEnabled, so a blocked page
        // writes no diagnostic.
        if (accessibilityManager?.isEnabled == true) return
        if (searchResponse.page <= 1) {
            // Page 0 and page 1 both count as the first page. Null listings are sent as a count of
            // 0.
            adsStore.send(FirstPageResults(searchResponse.listings?.size ?: 0, searchResponse.canonicalPath))
        }
        // A page is the last when page × pageSize reaches totalCount. For example, page 3 with
        // pageSize 22 and totalCount 60 gives 66 ≥ 60. With one page of 10 results, both
        // FirstPageResults and LastPageResults are sent, in that order.
        if (searchResponse.page * searchResponse.pageSize >= searchResponse.totalCount) {
            adsStore.send(LastPageResults)
        }
    }

    /**
     * Returns null instead of an empty map. The keys are the positions held in the state.
     */
    override fun getFirstPageAds(): Map<Int, SearchResultAd>? =
        adsStore.state.positionAdMap.mapValues { it.value.toSearchResultAd() }.takeIf { it.isNotEmpty() }

    override fun getBottomAd(): SearchResultAd? = adsStore.state.bottomAd?.toSearchResultAd()

    override fun getWatchlistAd(): SearchResultAd? = adsStore.state.watchlistAd?.toSearchResultAd()

    /**
     * Searches the first-page ads, then the bottom ad, then the watchlist ad, and returns the
     * first whose id matches, or null.
     */
    override fun getLoadedAd(id: String): SearchAd? =
        adsStore.state.let { state ->
            (state.positionAdMap.values + listOfNotNull(state.bottomAd, state.watchlistAd)).firstOrNull { it.id == id }
        }

    /**
     * Only in-flight targeting is cancelled; the state and adsViewEventLiveData keep their
     * contents.
     */
    override fun clear() {
        disposables.clear()
    }

    /**
     * The targeting API takes the category's id, found from its category number (e.g. "0350-5748-");
     * an unknown category or a failed request leaves the ads unrequested.
     */
    private fun requestTargeting(category: String, queryMap: Map<String, Any>) {
        // There is no observeOn, so TargetingResults is sent from whichever thread the targeting
        // result arrives on. A failure is only logged and changes no state.
        disposables.add(
            categoryManager.getCategoryByMcat(category)
                .subscribeOn(Schedulers.io())
                .flatMapSingleElement { targetingRepository.getSearchTargeting(it.id.toString(), queryMap) }
                .subscribe({ adsStore.send(TargetingResults(it)) }, { LogUtil.log(Log.ERROR, TAG, "ad targeting failed", it) })
        )
    }

    companion object {
        /**
         * The category number that watchlist targeting is requested for.
         */
        private const val PROPERTY_CATEGORY = "0350-"
        private const val TAG = "DefaultSearchAdsManager"
    }
}
