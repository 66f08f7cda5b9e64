/*
 * Loads search results one page at a time, inserts dynamic ads and recommendation carousels into
 * them, and publishes the flattened list for the results screen. loadPage combines the search,
 * recommendations and ad-targeting requests for one page. updateListings turns the response into
 * SearchResult items, updates the counts and pushes a REPLACE or ADD Action onto the actions
 * relay. A single serialized subscriber applies each Action to pageItems, debounces bursts of
 * changes and emits the result on pages. requestPool holds the in-flight page indices, and
 * searchInfo follows the repository's stream.
 */
package nz.co.fenrevel.property.feature.searchresults.managers

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.collection.SparseArrayCompat
import com.hadisatrio.optional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.favouritesLastSearchedDateOrToday
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeNewHomes
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.wrapWithOptional
import nz.co.fenrevel.property.feature.favourite.repository.EtagUtil
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.property.feature.search.util.SearchInfoUtil
import nz.co.fenrevel.property.feature.searchresults.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdTypeInfo
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.property.feature.searchresults.data.SearchResultsService
import nz.co.fenrevel.property.feature.searchresults.ui.event.SearchFavouriteState
import nz.co.fenrevel.property.feature.searchresults.util.SearchBehaviourConfig
import nz.co.fenrevel.property.feature.searchresults.util.bungy.ParcelableSparseArrayCompatList
import nz.co.fenrevel.property.feature.searchresults.util.bungy.SparseArrayCompatList
import nz.co.fenrevel.property.feature.searchresults.util.recommendations.Recommendations
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * SparseArrayCompat keeps its keys sorted ascending, so the list comes out in ascending order.
 */
fun SparseArrayCompat<*>.keys(): List<Int> {
    return (0 until size()).map { this.keyAt(it) }
}

fun <T> SparseArrayCompat<T>.toMap(): Map<Int, T> {
    val map = mutableMapOf<Int, T>()
    for (i in 0 until size()) {
        // Every stored value must be non-null. A stored null makes this throw.
        map[keyAt(i)] = get(keyAt(i))!!
    }
    return map
}


/**
 * Holds the page state for one search. The constructor's SearchInfo seeds both searchInfo and
 * originalSearchInfo.
 */
@SuppressLint("CheckResult")
class SearchManager(
    private val wrapper: FenreVelWrapper,
    sharedPreference: SharedPreferences,
    private val hiddenPropertyManager: HiddenPropertyManager,
    private val favouritesRepository: FavouritesRepository,
    initialSearchInfo: SearchInfo,
    private val searchInfoRepository: SearchInfoRepository,
    private val memberId: String?,
    private val appConfig: ApplicationConfig,
    private val searchAdsViewModel: SearchAdsViewModel,
    private val searchResultsService: SearchResultsService
) {
    /**
     * Replaced by every value that observeSearchInfo emits (subscribed in init), so it tracks the
     * repository rather than only the constructor argument.
     */
    var searchInfo: SearchInfo = initialSearchInfo
        private set
    /**
     * Snapshot taken at construction and on each updateSearchInfo call with runSearch. Later
     * repository emissions leave it unchanged. The presenter bases saved sort-order changes on it.
     */
    var originalSearchInfo: SearchInfo
        private set

    /**
     * Edits to pageItems, applied one at a time by the actions subscriber. ADD and REMOVE take a
     * zero-based page index. REPLACE drops every page and stores its items as page 0. UPDATE swaps
     * a single matching item.
     */
    internal sealed class Action {
        class ADD(val page: Int, val items: List<SearchResult>) : Action()
        class REPLACE(val items: List<SearchResult>) : Action()
        class UPDATE(val item: SearchResult) : Action()
        class REMOVE(val page: Int) : Action()
    }

    /**
     * Reset to 0 whenever updateSearchInfo starts a new search.
     */
    var adCount: Int = 0
        private set
    /**
     * Running total of carousels inserted across loaded pages. It is handed to Recommendations so
     * that each later page knows how many were placed before it.
     */
    var recommendationsCount: Int = 0
        private set
    /**
     * searchQueryId of the most recent search response that reached onNext.
     */
    var referringSearchQueryId: String? = null
        private set

    /**
     * -1 means no page has loaded yet, and onError relies on that value. The field is assigned
     * before setSize runs, so items is resized to the new count.
     */
    var itemCount: Int = -1
        private set(value) {
            field = value
            items.setSize(itemCount)
        }

    /**
     * Read from preferences, with 24 as the default. Used as results-per-page in every request, as
     * the page width given to items, and for ad and recommendation placement.
     */
    val pageSize: Int

    /**
     * Parsed once at construction. insertDynamicAds treats each position as absolute across all
     * pages.
     */
    private val adsInfo: List<SearchAdTypeInfo>

    /**
     * Loaded pages keyed by zero-based page index. Only the actions subscriber changes them;
     * loadPage reads their keys to skip pages already loaded.
     */
    private val pageItems: ParcelableSparseArrayCompatList<SearchResult>
    /**
     * List view over pageItems built with pageSize. getItems returns it, and its size follows
     * itemCount.
     */
    private val items: SparseArrayCompatList<SearchResult>

    /**
     * Requests in flight, keyed by page index. An entry is added after subscribing and removed
     * when the request terminates.
     */
    private val requestPool: SparseArrayCompat<Observable<Pair<Pair<Optional<SearchResponse>, Optional<SearchResponse>>, Optional<AdTargetingResponse>>>>
    /**
     * Every change to pageItems goes through this relay, so a single subscriber applies them in
     * order.
     */
    private val actions: PublishRelay<Pair<Action, SearchBehaviourConfig>>
    /**
     * A BehaviorRelay, so a new subscriber receives the latest config and list at once.
     */
    val pages: BehaviorRelay<Pair<SearchBehaviourConfig, List<SearchResult>>>
    /**
     * Emits each hidden listing with its list position. It is a PublishRelay, so nothing is
     * replayed to later subscribers.
     */
    val hiddenListings: Relay<Pair<Int, SearchResult>>

    /**
     * True from a page request's subscription until it terminates, with success or error.
     */
    val loading: BehaviorRelay<Boolean>

    init {
        // Subscribes before originalSearchInfo is copied, so a value emitted synchronously on
        // subscription is already in searchInfo when the snapshot is taken.
        searchInfoRepository
            .observeSearchInfo()
            .subscribeBy(onNext = { searchInfo = it })

        originalSearchInfo = searchInfo.copy()

        pageSize = sharedPreference.getInt(
            ADS_SEARCH_RESULTS_PAGE_SIZE_PREFKEY,
            ADS_SEARCH_RESULTS_PAGE_SIZE_DEFAULT
        )

        adsInfo = SearchAdsParser().parse(
            appConfig.ads.searchFirstPageAds,
            "0350-"
        )

        pageItems = ParcelableSparseArrayCompatList(SearchResult::class.java)

        items = SparseArrayCompatList(
            pageItems,
            0,
            pageSize
        )

        requestPool = SparseArrayCompat()
        actions = PublishRelay.create()
        pages = BehaviorRelay.create()
        hiddenListings = PublishRelay.create()
        loading = BehaviorRelay.create()

        // serialize lets concurrent accept calls from request callbacks reach doOnNext one at a
        // time. debounce then collapses changes arriving within 100 ms into one emission carrying
        // the last pair. For example, an ADD of page 1 followed by a REMOVE of page 0 yields a
        // single emission with the REMOVE's config.
        actions
            .serialize()
            .subscribeOn(Schedulers.computation())
            .toFlowable(BackpressureStrategy.BUFFER)
            .doOnNext { pair ->
                when (val action = pair.first) {
                    is Action.REPLACE -> {
                        Timber.d("Replacing pages")
                        // Clearing first makes a reset list hold only the new first page.
                        pageItems.clear()
                        pageItems.put(0, action.items)
                    }
                    is Action.ADD -> {
                        Timber.d("Adding page ${action.page}")
                        pageItems.put(action.page, action.items)
                    }
                    is Action.UPDATE -> {
                        // Finds the first page holding the item: listings match by listingId,
                        // dynamic ads by position. A carousel never matches, so updating a
                        // carousel changes nothing.
                        val page = pageItems.toMap()
                            .entries
                            .firstOrNull { (_, value) ->
                                value.any { result ->
                                    when (val item = action.item) {
                                        is SearchResult.Listing ->
                                            result is SearchResult.Listing &&
                                                result.listing.listingId == item.listing.listingId
                                        is SearchResult.AdDynamic ->
                                            result is SearchResult.AdDynamic && result.position == item.position
                                        is SearchResult.Carousel -> false
                                    }
                                }
                            }

                        // No page holds the item (for example, its page was recycled), so the
                        // update is dropped.
                        if (page != null) {
                            // Copies the page so the stored list is replaced as a whole rather
                            // than changed in place.
                            val items = ArrayList(page.value)
                            val index = page.value.indexOf(
                                page.value.firstOrNull { result ->
                                    when (val item = action.item) {
                                        is SearchResult.Listing ->
                                            result is SearchResult.Listing &&
                                                result.listing.listingId == item.listing.listingId
                                        is SearchResult.AdDynamic ->
                                            result is SearchResult.AdDynamic && result.position == item.position
                                        is SearchResult.Carousel -> false
                                    }
                                }
                            )
                            // The index search uses the same predicate that found the page, so it
                            // points at the matching item.
                            items[index] = action.item

                            pageItems.put(page.key, items)
                        }
                    }
                    is Action.REMOVE -> {
                        Timber.d("Removing page ${action.page}")
                        // Frees a recycled page's items. loadPage can request the page again later
                        // because its key is gone.
                        pageItems.remove(action.page)
                    }
                }
            }
            // debounce all when recycling / updating...
            .debounce(PAGE_FLATTENING_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .map { pair ->
                val action = pair.first
                val config = pair.second
                // REPLACE emits its own items. Every other action emits the full flattened items
                // list.
                if (action is Action.REPLACE) {
                    doMapping(action, config)
                } else {
                    config to items.addAnimationSeeds()
                }
            }
            .doOnNext { Timber.d(it.second.toString()) }
            .subscribeBy { pages.accept(it.first to it.second) }
    }

    fun observeSearchInfo(): Observable<SearchInfo> = searchInfoRepository.observeSearchInfo()

    /**
     * Always stores the new SearchInfo in the repository, and the init subscription copies it into
     * searchInfo. With runSearch it also resets the snapshot and counters and loads page 0. If
     * config.resetList is false and page 0 is already stored, loadPage returns without requesting.
     */
    fun updateSearchInfo(searchInfo: SearchInfo, config: SearchBehaviourConfig, runSearch: Boolean = true) {
        searchInfoRepository.updateSearchInfo(searchInfo)
        if (runSearch) {
            originalSearchInfo = searchInfo.copy()
            adCount = 0
            recommendationsCount = 0
            loadPage(0, config)
        }
    }

    /**
     * Sends nothing() as the config, and the debounced emission carries it if this is the last
     * action in the burst.
     */
    fun recyclePage(page: Int) {
        Timber.d("Recycling page $page")
        actions.accept(Action.REMOVE(page) to SearchBehaviourConfig.nothing())
    }

    /**
     * @param pageIndex zero-based index of the requested page
     */
    fun loadPage(pageIndex: Int, config: SearchBehaviourConfig) {
        // Skips a page that is already stored, unless resetList is set, and always skips a page
        // whose request is still in flight, even with resetList.
        if ((!config.resetList && pageItems.keys().contains(pageIndex)) ||
            requestPool.keys().contains(pageIndex)
        ) {
            Timber.d("Requested page $pageIndex that was already loaded!")

            return
        }

        // memberId replaces whatever member ID the search values held, including with null.
        val latestSearchInfo = searchInfo.copy(
            searchValues = searchInfo.searchValues.copy(
                memberId = memberId
            )
        )

        // search results API starts from page 1 not 0
        val page = pageIndex + 1

        invalidate()

        // The outer combineLatest emits only after the search/recommendations pair and the
        // ad-targeting result have each produced a value.
        val request = Observables.combineLatest(
            Observables.combineLatest(
                getSearchResponseObservable(latestSearchInfo, config, page, pageSize).wrapWithOptional(),
                getRecommendationsResponseObservable(latestSearchInfo, page, pageSize).wrapWithOptional()
            ),
            getAdTargetingResponseObservable(page, pageSize).toObservable()
        )

        // Counts onNext emissions of this request so that only the first uses the caller's config.
        val counter = AtomicInteger()

        request
            .doOnSubscribe { loading.accept(true) }
            .doAfterTerminate {
                loading.accept(false)
                requestPool.remove(pageIndex)
            }
            .filter { (resultsResponse, _) -> resultsResponse.first.isPresent }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (itemCount == -1) {
                        // Only when nothing has loaded yet: sets the count to 0 and emits an empty
                        // list. An error on a later page leaves the current list as it is.
                        itemCount = 0
                        actions.accept(Action.REPLACE(emptyList()) to config)
                    }
                },
                onNext = {
                    val (resultsResponse, adResponse) = it

                    val (searchResponse, recommendationsResponse) = resultsResponse

                    val searchResponseData = searchResponse.get()
                    val recommendationsResponseData = recommendationsResponse.orNull()

                    val adTargetingResponse = adResponse.orNull()
                    // only the first emission uses the requested config, later ones are treated as paged
                    updateListings(
                        searchResponseData,
                        recommendationsResponseData,
                        adTargetingResponse,
                        pageIndex,
                        if (counter.incrementAndGet() > 1) {
                            // Later emissions of the same request use pagedSearch() instead of the
                            // caller's config.
                            SearchBehaviourConfig.pagedSearch()
                        } else {
                            config
                        }
                    )

                    EventBus.getDefault().post(
                        SearchFavouriteState(
                            searchResponseData.favouriteId,
                            searchResponseData.favouriteType
                        )
                    )

                    // set favourites etag as seen
                    val newValue = favouritesLastSearchedDateOrToday(appConfig.home)
                    favouritesRepository.setFavouriteEtagAsViewed(EtagUtil.toEtag(searchInfo), newValue)

                    referringSearchQueryId = searchResponseData.searchQueryId
                }
            )

        // Registered after subscribing; the doAfterTerminate above removes it.
        requestPool.put(pageIndex, request)
    }

    /**
     * itemCount is built up in steps: totalCount, plus the dynamic ads on this page, plus the
     * running carousel total. For example, totalCount 100, 2 ads and 1 carousel on page 0 give 100
     * + 2 + 1 = 103.
     */
    private fun updateListings(
        searchResponse: SearchResponse,
        recommendationsResponse: SearchResponse?,
        adTargeting: AdTargetingResponse?,
        pageIndex: Int,
        config: SearchBehaviourConfig
    ) {

        Timber.d("Page $pageIndex loaded")

        var listings: List<SearchResult> = searchResponse.listings.map { listing ->
            SearchResult.Listing(
                listing = ListingCompact.createFrom(listing)
            )
        }

        // Reset from the server's total on every page, so the additions below are recomputed for
        // each response.
        itemCount = searchResponse.totalCount

        if (adTargeting != null) {
            // Ads are inserted only when ad targeting is present. The targeting source is absent
            // when pageSize is 0.
            listings = insertDynamicAds(pageIndex, listings)
            itemCount += listings.count { result -> result is SearchResult.AdDynamic }
        }

        if (recommendationsResponse != null) {
            // Receives the carousels-so-far count so that placement continues across pages.
            listings = Recommendations(
                appConfig.search.searchResultsRecommendationsPositionsAsList(),
                pageSize
            ).insertRecommendations(recommendationsResponse, pageIndex, listings, recommendationsCount)
        }

        recommendationsCount += listings.count { result -> result is SearchResult.Carousel }
        itemCount += recommendationsCount

        // resetList replaces every page with this one; otherwise the page is stored at its own
        // index.
        if (config.resetList) {
            actions.accept(Action.REPLACE(listings) to config)
        } else {
            actions.accept(Action.ADD(pageIndex, listings) to config)
        }
    }

    /**
     * Defaults to nothing(), which the debounced emission carries if this is the last action.
     */
    fun updateItem(item: SearchResult, config: SearchBehaviourConfig = SearchBehaviourConfig.nothing()) {
        actions.accept(Action.UPDATE(item) to config)
    }

    /**
     * Returns the items field itself rather than a snapshot.
     */
    fun getItems(): List<SearchResult> = items

    private fun doMapping(
        action: Action,
        config: SearchBehaviourConfig
    ): Pair<SearchBehaviourConfig, List<SearchResult>> {
        // The cast holds because the only caller passes REPLACE actions.
        val results = (action as Action.REPLACE).items

        return config to results.addAnimationSeeds()
    }

    private fun getSearchResponseObservable(
        searchInfo: SearchInfo,
        config: SearchBehaviourConfig,
        pageNumber: Int,
        resultsPerPage: Int
    ): Single<SearchResponse> {
        // Takes the first search API instance the wrapper emits, then picks the endpoint matching
        // the search type.
        return wrapper.searchApiRx
            .firstOrError()
            .flatMap {
                val searchDefinition = searchInfo.searchValues.searchType
                val searchResult = when (searchDefinition) {
                    is SearchTypeResidentialSale -> it::searchResidentialPropertyRx
                    is SearchTypeResidentialRent -> it::searchRentalPropertyRx
                    is SearchTypeRural -> it::searchRuralPropertyRx
                    is SearchTypeCommercialSale -> it::searchCommercialSalePropertyRx
                    is SearchTypeCommercialLease -> it::searchCommercialLeasePropertyRx
                    is SearchTypeFlatmatesWanted -> it::searchFlatmatesRx
                    is SearchTypeNewHomes -> it::searchNewHomesRx
                }

                // userInitiated is false when the search only feeds a results count.
                val params = searchInfo.toQueryParams(
                    pageNumber,
                    resultsPerPage
                ).plusUserInitiatedKey(
                    userInitiated = !config.usedForResultsCount
                )

                searchResult.invoke(params).firstOrError()
            }
            .map { it.body()!! }
            .retry(2)
            .cache()
    }

    /**
     * Requires the feature flag, a residential-sale search with a suburb, and a non-empty
     * positions list. It then passes on page 1 when the smallest position lies strictly between 0
     * and pageSize, or when any position falls in [(page-1)*pageSize, page*pageSize], both ends
     * inclusive. For example, with pageSize 24 and positions [30], page 1 fails (30 ≥ 24 and
     * outside [0,24]) and page 2 passes (30 is in [24,48]).
     */
    private fun shouldRequestRecommendations(pageNumber: Int, pageSize: Int): Boolean {
        return appConfig.search.searchResultsRecommendationsEnabled &&
            isResidentialForSaleWithSuburbSelected() &&
            appConfig.search.searchResultsRecommendationsPositionsAsList().let { list ->
                list.sorted().firstOrNull()?.let {
                    (it > 0 && pageNumber == 1 && it < pageSize) || list.any { pos ->
                        (
                            (pageNumber - 1) * pageSize <= pos &&
                                pos <= pageNumber * pageSize
                            )
                    }
                } ?: false
            }
    }

    /**
     * Reads the searchInfo field, not the SearchInfo passed to
     * getRecommendationsResponseObservable.
     */
    private fun isResidentialForSaleWithSuburbSelected() =
        SearchInfoUtil.isResidentialForSale(searchInfo) && searchInfo.searchValues.isSuburbSelected()

    private fun getRecommendationsResponseObservable(
        searchInfo: SearchInfo,
        pageNumber: Int,
        resultsPerPage: Int
    ): Single<SearchResponse> {
        // Returns an empty SearchResponse instead of skipping, so the combined request still
        // receives a value from this source.
        if (!shouldRequestRecommendations(pageNumber, resultsPerPage)) {
            return Single.just(SearchResponse())
        }

        return searchResultsService.recommendationsResults(searchInfo)
    }

    private fun getAdTargetingResponseObservable(pageNumber: Int, pageSize: Int): Single<Optional<AdTargetingResponse>> {
        // With pageSize 0 no ad targeting is requested and no dynamic ads are inserted.
        if (pageSize == 0) {
            return Single.just(Optional.absent())
        }

        // Uses the searchInfo field, without the memberId override that loadPage applies.
        val adTargetingId = searchInfo.adTargetingCategory

        return searchAdsViewModel.onSearchStarted(
            adTargetingId,
            searchInfo.toQueryParams(pageNumber, pageSize)
        )
    }

    /**
     * page is the zero-based index, and the ad window is [offset, offset + size + 1 - hidden). For
     * example, page 1 with pageSize 24, 24 results and 2 hidden gives offset 24 and upper bound
     * 47, so position 30 goes in at index 6. Each insert shifts later items by one, so positions
     * met in ascending order each land at their absolute index. The result is read-only.
     */
    private fun insertDynamicAds(page: Int, results: List<SearchResult>): List<SearchResult> {
        val builder = results.toMutableList()
        val offset = page * pageSize
        val hiddenCountOnThisPage = offsetAdIndexForHiddenListings(results)
        adsInfo.forEach { ad ->
            ad.positions.forEachIndexed { _, position ->
                if (offset <= position && position < (offset + results.size + 1) - hiddenCountOnThisPage) {
                    // ad positions are absolute across all pages, so shift them into this page
                    builder.add(position - offset, SearchResult.AdDynamic(position, ad.type))
                }
            }
        }

        return Collections.unmodifiableList(builder)
    }

    private fun offsetAdIndexForHiddenListings(searchResultsPage: List<SearchResult>): Int {
        // Counts listings on this page that are already hidden. Each one narrows the ad window in
        // insertDynamicAds by one.
        return searchResultsPage.count { it is SearchResult.Listing && hiddenPropertyManager.isHidden(it.listing.listingId) }
    }

    /**
     * Gives each listing an animation seed derived from its position in the list
     */
    private fun List<SearchResult>.addAnimationSeeds(): List<SearchResult> {
        // Nulls are removed first, and the index counts every remaining result, ads and carousels
        // included. Only listings get a seed, set on the listing object itself. For example, index
        // 45 gives seed 5.
        return filterNotNull().toMutableList().mapIndexed { index, result ->
            if (result is SearchResult.Listing) {
                result.animationSeed = index % 20
            }
            result
        }.toList()
    }

    /**
     * Saves the ID as hidden, then publishes the position and listing. pageItems is left
     * unchanged.
     */
    fun onListingHidden(listPosition: Int, result: SearchResult.Listing) {
        hiddenPropertyManager.hide(result.listing.listingId())
        hiddenListings.accept(listPosition to result)
    }

    /**
     * Always the fixed constant, whatever the search.
     */
    fun maxPageCount(): Int {
        return NORMAL_MODE_MAX_PAGE_COUNT
    }

    fun invalidate() {}

    companion object {
        /**
         * Preference key read in init for the page size.
         */
        private const val ADS_SEARCH_RESULTS_PAGE_SIZE_PREFKEY = "search_results_page_size"
        private const val ADS_SEARCH_RESULTS_PAGE_SIZE_DEFAULT = 24
        /**
         * Quiet period that separates bursts of page actions before a list is emitted.
         */
        private const val PAGE_FLATTENING_DEBOUNCE_MS = 100L
        private const val NORMAL_MODE_MAX_PAGE_COUNT = 24
    }
}
