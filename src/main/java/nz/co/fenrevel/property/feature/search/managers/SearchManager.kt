/*
 * Runs paged property searches. loadPage combines a listing search, an optional recommendations
 * search and ad targeting for one page. updateListings then splices dynamic ads and recommendation
 * carousels into the results and posts ADD or REPLACE actions to a serialized relay. The relay's
 * subscriber applies each action to pageItems, which backs the items view, then debounces bursts,
 * seeds shimmer animations and publishes the result on pages. requestPool keeps a page from being
 * requested twice while a request is in flight. updateSearchInfo resets the ad and recommendation
 * counters before reloading the first page.
 */
package nz.co.fenrevel.property.feature.search.managers

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.collection.SparseArrayCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.feature.search.advertising.search.data.SearchAdsParser
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdTypeInfo
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.property.feature.search.config.PropertySearchResultsSubConfig
import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.data.SearchResultsService
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.property.feature.search.ui.event.ListingsWatchlistStateChangedEvent
import nz.co.fenrevel.property.feature.search.ui.event.SearchFavouriteState
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.property.feature.search.util.SearchInfoUtil
import nz.co.fenrevel.property.feature.search.util.bungy.ParcelableSparseArrayCompatList
import nz.co.fenrevel.property.feature.search.util.bungy.SparseArrayCompatList
import nz.co.fenrevel.property.feature.search.util.recommendations.Recommendations
import nz.co.fenrevel.property.feature.search.util.wrapWithOptional
import nz.co.fenrevel.propertysearch.api.SearchEventListener
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Keys come back in index order, which SparseArrayCompat keeps sorted ascending.
 */
fun SparseArrayCompat<*>.keys() = (0 until this.size()).map { this.keyAt(it) }

/**
 * Each key is looked up again, so a stored null value would throw at the !!.
 */
fun <E> SparseArrayCompat<E>.toMap(): Map<Int, E>
        = (0 until this.size()).associate { this.keyAt(it) to this[this.keyAt(it)]!! }


/**
 * After setListeners registers it with the action handler, the handler can call updateSearch and
 * loadMore. onSearchResultsUpdate receives the flattened listings and the adjusted item count
 * after each page. It also receives the query id from the previous response, because onNext
 * updates referringSearchQueryId only after updateListings returns.
 */
@SuppressLint("CheckResult")
class SearchManager(
    private val wrapper: FenreVelWrapper,
    sharedPreference: SharedPreferences,
    private val hiddenPropertyManager: HiddenPropertyManager,
    private val searchInfoRepository: SearchInfoRepository,
    private val memberId: String?,
    private val appConfig: RemoteConfig,
    private val searchAdsManager: SearchAdsManager,
    private val searchResultsService: SearchResultsService,
    private val searchActionHandler: PropertySearchActionHandler,
    private val onSearchResultsUpdate: (
        listings: List<Listing>,
        totalCount: Int,
        totalCountTruncated: Boolean,
        referringSearchQueryId: String?
    ) -> Unit
) : SearchEventListener {

    /**
     * Set from each response's searchQueryId and sent back with later page requests in loadPage.
     */
    var referringSearchQueryId: String? = null
        private set
    private val adsSubConfig: PropertySearchAdsSubConfig
    private val searchResultsConfig: PropertySearchResultsSubConfig

    /**
     * Copied in init and on every updateSearchInfo that runs a search; loadPage never changes it.
     */
    var originalSearchInfo: SearchInfo
        private set

    /**
     * Replaced by each emission of the repository stream subscribed in init, and directly by
     * updateSearch.
     */
    var searchInfo: SearchInfo = SearchInfo(
        parameters = emptyList(),
        searchValues = SearchValues(
            searchType = SearchTypeResidentialSale()
        )
    )
        private set

    /**
     * Counts only the AdDynamic items of the latest page that had ad targeting; updateSearchInfo
     * resets it to zero.
     */
    var adCount = 0
        private set

    /**
     * @return count of recommendations included in results.
     */
    var recommendationsCount = 0
        private set

    var favouritesEmailFrequency = EmailFrequency.NONE
    var favouritesPushFrequency = PushFrequency.INSTANT

    /**
     * The total number - includes list items and also empty placeholders.
     * Initially [EMPTY_LIST].
     */
    var itemCount: Int = EMPTY_LIST
        /**
         * Every assignment also resizes items. The action subscriber later resizes it to
         * totalItemCountInPages, so whichever runs last sets the size.
         */
        private set(value) {
            field = value
            items.setSize(value)
        }

    /**
     * The static page size or programmatic variable depending on implementation.
     */
    val pageSize = sharedPreference.getInt(SEARCH_RESULTS_PAGE_SIZE, SEARCH_RESULTS_PAGE_DEFAULT_SIZE)

    /**
     * Parsed once in init; insertDynamicAds places these positions into each page.
     */
    private val adsInfo: List<SearchAdTypeInfo>
    /**
     * Loaded pages keyed by page index. Only the action subscriber in init writes to it.
     */
    private val pageItems = ParcelableSparseArrayCompatList(SearchResult::class.java)
    /**
     * updateListings reads the non-null entries of this view as the results already loaded.
     */
    val items = SparseArrayCompatList(pageItems, 0, pageSize)
    /**
     * Holds requests in flight, keyed by page index. Entries are added after subscribing and
     * removed when the request terminates.
     */
    private val requestPool = SparseArrayCompat<Observable<Pair<Pair<Optional<SearchResponse>, Optional<SearchResponse>>, Optional<AdTargetingResponse>>>>()
    /**
     * Every page mutation goes through this relay, so mutations are applied one at a time.
     */
    private val actions = PublishRelay.create<Pair<Action, SearchBehaviourConfig>>()
    /**
     * Replays the latest rendered list to new subscribers, paired with the behaviour of the action
     * that produced it.
     */
    val pages: BehaviorRelay<Pair<SearchBehaviourConfig, List<SearchResult>>> = BehaviorRelay.create()
    val hiddenListings: Relay<Pair<Int, SearchResult>> = PublishRelay.create()
    /**
     * True from the subscription of a page request until it completes or errors.
     */
    val loading: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Holds the 1-based number of the last page requested. loadMore reuses it as the next 0-based
     * index.
     */
    private var currentPageNumber = 0
    /**
     * Running total of loaded items. REPLACE resets it, ADD adds to it, and UPDATE and REMOVE
     * leave it unchanged.
     */
    private var totalItemCountInPages = 0

    /**
     * Mutations to pageItems, applied by the subscriber built in init.
     */
    sealed class Action {
        class ADD(val page: Int, val items: List<SearchResult>) : Action()
        class UPDATE(val item: SearchResult) : Action()
        class REPLACE(val items: List<SearchResult>) : Action()
        class REMOVE(val page: Int) : Action()
    }

    /**
     * The repository subscription comes before originalSearchInfo is copied. If the stream emits
     * on subscribe, the copy reflects the stored search and not the default.
     */
    init {
        // Both sub-configs are required; if either is missing, the !! throws here.
        adsSubConfig = appConfig.getSubConfig(PropertySearchAdsSubConfig::class)!!
        searchResultsConfig = appConfig.getSubConfig(PropertySearchResultsSubConfig::class)!!

        searchInfoRepository.observeSearchInfo().subscribeBy(
            onNext = {
                searchInfo = it
            }
        )

        originalSearchInfo = searchInfo.copy()
        adsInfo = SearchAdsParser().parse(adsSubConfig.searchFirstPageAds, SEARCH_DYNAMIC_POSITIONS)

        // Each action is applied to pageItems as soon as it arrives. debounce then passes on only
        // the last action within DEBOUNCE_TIME_MS, so three quick ADDs publish one list carrying
        // the last ADD's behaviour. The map step renders items with animation seeds for every
        // action type.
        with(actions) {
            // serialize() delivers concurrent accept calls one at a time. subscribeOn affects only
            // the subscription, so actions are applied on the thread that called accept, and
            // debounce emits on its default computation scheduler.
            serialize().subscribeOn(Schedulers.computation())
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnNext { (action) ->
                    when (action) {
                        is Action.REPLACE -> {
                            Timber.d("Replacing pages")
                            // The new results are stored as page 0, whichever page index produced
                            // them.
                            pageItems.clear()
                            pageItems.put(0, action.items)
                            totalItemCountInPages = action.items.size
                            items.setSize(totalItemCountInPages)
                        }

                        is Action.ADD -> {
                            Timber.d("Adding page ${action.page}")
                            // The page's size is added to the running total, and items is resized
                            // to match.
                            pageItems.put(action.page, action.items)
                            totalItemCountInPages += action.items.size
                            items.setSize(totalItemCountInPages)
                        }

                        is Action.UPDATE -> {
                            // Replace the matching item in whichever page holds it
                            pageItems.toMap().entries.firstOrNull { pageEntry ->
                                pageEntry.value.any { pageItem ->
                                    pageItem.isSameItem(action.item)
                                }
                            }?.let { (page, items) ->
                                pageItems.put(page, items.toMutableList().apply {
                                    set(indexOfFirst { it.isSameItem(action.item) }, action.item)
                                })
                            }
                        }

                        is Action.REMOVE -> {
                            Timber.d("Removing page ${action.page}")
                            // Removing a page leaves totalItemCountInPages and the size of items
                            // unchanged.
                            pageItems.remove(action.page)
                        }
                    }
                }
                .debounce(DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
                .map<Pair<SearchBehaviourConfig, List<SearchResult>>> { (action, behaviour) ->
                    when (action) {
                        is Action.REPLACE -> action.doMapping(behaviour)
                        else -> behaviour to items.addAnimationSeeds()
                    }
                }
                .doOnNext { Timber.d(it.second.toString()) }
                .subscribeBy(
                    onNext = { pages.accept(it.first to it.second) }
                )
        }

    }

    fun observeSearchInfo(): Observable<SearchInfo> {
        return searchInfoRepository.observeSearchInfo()
    }

    override fun updateSearch(
        location: LatLngBounds
    ) {
        // Keeps the current search, swaps in the new map bounds, and reruns the first page with
        // default behaviour.
        searchInfo = searchInfo.copy(
            searchValues = searchInfo.searchValues.copyWithBounds(
                location
            )
        )

        updateSearchInfo(searchInfo, SearchBehaviourConfig.default())
    }

    override fun loadMore() {
        // After index 0 loads, currentPageNumber is 1, so this requests index 1, which goes to the
        // server as page 2.
        loadPage(
            pageIndex = currentPageNumber,
            config = SearchBehaviourConfig.pagedSearch()
        )
    }

    fun updateSearchInfo(
        searchInfo: SearchInfo,
        config: SearchBehaviourConfig,
        runSearch: Boolean = true
    ) {
        // The repository is updated even when runSearch is false; in that case the counters, the
        // copy and the results stay as they were.
        searchInfoRepository.updateSearchInfo(
            searchInfo
        )

        if (runSearch) {
            originalSearchInfo = searchInfo.copy()
            adCount = 0
            // Reset before loading because updateListings adds to recommendationsCount on every
            // page.
            recommendationsCount = 0
            loadPage(FIRST_PAGE, config)
        }
    }

    fun recyclePage(page: Int) {
        Timber.d("Recycling page $page")
        // Removes the page with nothing() behaviour; the republished list still goes through the
        // debounce.
        actions.accept(Pair(Action.REMOVE(page), SearchBehaviourConfig.nothing()))
    }

    fun loadPage(
        pageIndex: Int,
        config: SearchBehaviourConfig
    ) {
        // Skips a page that is already stored, unless the config resets the list. It also skips a
        // page whose request is still in flight, even for a reset.
        if (
            (!config.resetList && pageItems.keys().contains(pageIndex)) ||
            (requestPool.keys().contains(pageIndex))
        ) {
            Timber.d("Requested page $pageIndex that was already loaded!")
            return
        }

        // The member id and the last query id are added to a local copy for this request only; the
        // shared searchInfo is not changed.
        val searchInfo = searchInfo.copy(
            searchValues = searchInfo.searchValues.copy(
                memberId = memberId,
                referringSearchQueryId = referringSearchQueryId
            )
        )

        // Server starts its page indices from 1
        val pageNumber = pageIndex + 1
        currentPageNumber = pageNumber

        invalidate()
        // combineLatest emits nothing until the search, recommendations and ad-targeting streams
        // have each given a value.
        val requestRecommendations = Observables.combineLatest(
            getSearchResponseObservable(searchInfo, config, pageNumber, pageSize).wrapWithOptional(),
            getRecommendationsResponseObservable(searchInfo, pageNumber, pageSize).wrapWithOptional()
        )

        val getAdTargetingObservable = getAdTargetingResponseObservable(pageNumber, pageSize)

        val combinedRequest = Observables.combineLatest(requestRecommendations, getAdTargetingObservable.toObservable())

        // A new counter is made for each loadPage call, so it counts emissions of this request
        // only.
        val listingRequestCount = AtomicInteger()

        // doAfterTerminate runs after completion or error, not on disposal. The filter drops
        // emissions whose search part is empty, so only present search responses reach
        // updateListings.
        val request = combinedRequest
            .doOnSubscribe { loading.accept(true) }
            .doAfterTerminate {
                loading.accept(false)
                requestPool.remove(pageIndex)
            }
            .filter { (searchResponses, _) -> searchResponses.first.isPresent }

        request
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (itemCount == EMPTY_LIST) {
                        // If no result ever arrived (still EMPTY_LIST), an error turns the list
                        // into 0 empty results. A list that already shows results keeps them.
                        itemCount = EMPTY_ITEM_COUNT
                        actions.accept(Pair(Action.REPLACE(emptyList()), config))
                    }
                },
                onNext = { (searchResponses, adTargeting) ->
                    val (searchResponse, recommendationsResponse) = searchResponses
                    updateListings(
                        searchResponse = searchResponse.get(),
                        recommendationsResponse = recommendationsResponse.getOrNull(),
                        adTargeting = adTargeting.getOrNull(),
                        pageIndex = pageIndex,
                        // Any emission after the first one is treated as a paged result
                        behaviourConfig = if (listingRequestCount.incrementAndGet() > 1) {
                            SearchBehaviourConfig.pagedSearch()
                        } else {
                            config
                        }
                    )
                    EventBus.getDefault().post(
                        SearchFavouriteState(
                            favouriteId = searchResponse.get().favouriteId,
                            favouriteType = searchResponse.get().favouriteType,
                            favouriteLabel = searchResponse.get().favouriteLabel
                        )
                    )
                    referringSearchQueryId = searchResponse.get().searchQueryId
                    favouritesEmailFrequency = searchResponse.get().favouriteFrequency ?: favouritesEmailFrequency
                    favouritesPushFrequency = searchResponse.get().favouritePushFrequency ?: favouritesPushFrequency
                }
            )
        // Stored after subscribing; loadPage checks this key to refuse a second request for the
        // same page.
        requestPool.put(pageIndex, combinedRequest)
    }

    /**
     * itemCount is the server total, plus ads on this page, plus all recommendations so far.
     * Example: totalCount 100, 2 ads gives 102; one earlier carousel plus one on this page makes
     * recommendationsCount 2, so itemCount is 104.
     */
    private fun updateListings(
        searchResponse: SearchResponse,
        recommendationsResponse: SearchResponse?,
        adTargeting: AdTargetingResponse?,
        pageIndex: Int,
        behaviourConfig: SearchBehaviourConfig
    ) {
        Timber.d("Page $pageIndex loaded")
        // Each listing is wrapped as SearchResult.Listing before ads and carousels are inserted.
        var searchResults: List<SearchResult> = searchResponse.listings.map(SearchResult::Listing)
        // Set total server hits
        itemCount = searchResponse.totalCount

        // Without ad targeting, no ads are inserted, and adCount keeps its earlier value without
        // being added.
        if (adTargeting != null) {
            // Inject dynamically generated ad placements
            searchResults = searchResults.insertDynamicAds(pageIndex)

            // Reset ad counter
            adCount = searchResults.count { it is SearchResult.AdDynamic }
            // The [items] can consist of a mix of ads and list items.
            itemCount = itemCount + adCount // Always increment
        }

        if (recommendationsResponse != null) {
            // Receives the count from earlier pages before this page's carousels are added to it.
            searchResults = Recommendations(
                searchResultsConfig.searchResultsRecommendationsPositionsAsList(),
                pageSize
            ).insertRecommendations(
                recommendationsResponse,
                pageIndex,
                searchResults,
                recommendationsCount
            )
        }

        // Accumulate recommendation count
        recommendationsCount += searchResults.count { it is SearchResult.Carousel }
        itemCount = itemCount + recommendationsCount

        // A reset reports only this page and replaces all pages. Otherwise the callback gets the
        // loaded non-null items plus this page, and the page is added.
        if (behaviourConfig.resetList) {
            onSearchResultsUpdate(
                actionItemsToListings(searchResults),
                itemCount,
                searchResponse.isTotalCountTruncated,
                referringSearchQueryId
            )
            actions.accept(Pair(Action.REPLACE(searchResults), behaviourConfig))
        } else {
            val listings = (items.filterNotNull() + searchResults)
            onSearchResultsUpdate(
                actionItemsToListings(listings),
                itemCount,
                searchResponse.isTotalCountTruncated,
                referringSearchQueryId
            )
            actions.accept(Pair(Action.ADD(pageIndex, searchResults), behaviourConfig))
        }
    }

    fun updateItem(
        item: SearchResult,
        config: SearchBehaviourConfig = SearchBehaviourConfig.nothing()
    ) {
        // Matching uses isSameItem: listings by id and ads by position. A Carousel never matches,
        // so it is never updated this way.
        actions.accept(Action.UPDATE(item) to config)
    }

    /**
     * Fixed at 24 whatever pageSize is.
     */
    fun maxPageCount() = 24

    /**
     * Carousels contribute all their listings, and ads contribute none.
     */
    private fun actionItemsToListings(items: List<SearchResult>) =
        items.flatMap { item ->
            when (item) {
                is SearchResult.Listing -> listOf(item.listing)
                is SearchResult.Carousel -> item.listings
                is SearchResult.AdDynamic -> emptyList()
            }
        }

    private fun SearchResult.isSameItem(item: SearchResult): Boolean = when (item) {
        is SearchResult.Listing ->
            this is SearchResult.Listing && this.listing.listingId == item.listing.listingId

        is SearchResult.AdDynamic ->
            this is SearchResult.AdDynamic && this.position == item.position

        else -> false
    }

    private fun Action.REPLACE.doMapping(behaviour: SearchBehaviourConfig): Pair<SearchBehaviourConfig, List<SearchResult>> {
        // Renders the whole items view, which by now already holds the replacement pages.
        return behaviour to items.addAnimationSeeds()
    }

    private fun getSearchResponseObservable(
        searchInfo: SearchInfo,
        behaviourConfig: SearchBehaviourConfig,
        pageNumber: Int,
        resultsPerPage: Int
    ): Single<SearchResponse> {
        // Takes the first SearchApi, picks the endpoint for the search type, and marks the request
        // user-initiated unless the config is only for a results count. retry resubscribes the
        // whole chain up to RETRY times, including a null body hitting the !!. cache() shares the
        // single result with later subscribers.
        return wrapper.searchApiRx
            .firstOrError()
            .flatMap { searchApi: SearchApi ->
                val searchFunction = when (searchInfo.searchValues.searchType) {
                    is SearchTypeResidentialSale -> searchApi::searchResidentialPropertyRx
                    is SearchTypeResidentialRent -> searchApi::searchRentalPropertyRx
                    is SearchTypeRural -> searchApi::searchRuralPropertyRx
                    is SearchTypeCommercialSale -> searchApi::searchCommercialSalePropertyRx
                    is SearchTypeCommercialLease -> searchApi::searchCommercialLeasePropertyRx
                    is SearchTypeFlatmatesWanted -> searchApi::searchFlatmatesRx
                    is SearchTypeNewHomes -> searchApi::searchNewHomesRx
                    is SearchTypeRetirementVillages -> searchApi::searchRetirementVillagePropertyRx
                }

                searchFunction
                    .invoke(
                        searchInfo
                            .toQueryParams(pageNumber, resultsPerPage)
                            .plusUserInitiatedKey(!behaviourConfig.usedForResultsCount)
                    )
                    .firstOrError()
            }
            .map { it.body()!! }
            .retry(RETRY)
            .cache()
    }

    private fun shouldRequestRecommendations(pageNumber: Int, pageSize: Int): Boolean {
        // Recommendations apply only to residential sale searches with a suburb.
        if (searchResultsConfig.searchResultsRecommendationsEnabled
                    && isResidentialForSaleWithSuburbSelected()
        ) {
            val recommendationsPositionsAsList = searchResultsConfig.searchResultsRecommendationsPositionsAsList()
            val firstItem = recommendationsPositionsAsList
                .sortedBy { it }
                .firstOrNull() ?: FIRST_PAGE

            // Page 1 also qualifies when the smallest position is above 0 and below pageSize.
            if (firstItem > FIRST_PAGE && pageNumber == 1 && firstItem < pageSize) {
                return true
            }

            // Both ends are inclusive. With pageSize 24, page 2 covers 24..48, so position 30
            // qualifies it, and position 24 qualifies both pages 1 and 2.
            return recommendationsPositionsAsList
                .any { position -> (pageNumber - 1) * pageSize <= position && position <= (pageNumber * pageSize) }
        }
        return false
    }

    private fun isResidentialForSaleWithSuburbSelected() =
        with(SearchInfoUtil) { searchInfo.isResidentialForSale() } && searchInfo.searchValues.isSuburbSelected

    private fun getRecommendationsResponseObservable(
        searchInfo: SearchInfo,
        pageNumber: Int,
        resultsPerPage: Int
    ): Single<SearchResponse> {
        return if (!shouldRequestRecommendations(pageNumber, resultsPerPage)) {
            // Emits a default SearchResponse at once, so combineLatest still receives a value for
            // this slot.
            Single.just(SearchResponse())
        } else {
            searchResultsService.recommendationsResults(searchInfo)
        }
    }

    private fun getAdTargetingResponseObservable(
        pageNumber: Int,
        resultsPerPage: Int
    ): Single<Optional<AdTargetingResponse>> {
        // A page size of zero emits an empty Optional, which updateListings treats as no ad
        // targeting.
        if (resultsPerPage == 0) {
            return Single.just(Optional.empty())
        }

        // Uses the shared searchInfo, not the copy with memberId built in loadPage.
        val adTargetingCategory = searchInfo.adTargetingCategory
        val searchQueryParams = searchInfo.toQueryParams(pageNumber, resultsPerPage)

        return searchAdsManager.onSearchStarted(adTargetingCategory, searchQueryParams)
    }

    /**
     * Injects the dynamic ad items into this List -
     * @param page used to adjust the position to account for already loaded pages
     */
    private fun List<SearchResult>.insertDynamicAds(page: Int): List<SearchResult> {
        val mutableResults = toMutableList()
        // The global index of this page's first slot; for page 1 with pageSize 24, it is 24.
        val offset = page * pageSize
        // Hidden listings shrink the range of positions that take ads. Example: page 0 with 24
        // results, 2 of them hidden, accepts positions 0 to 22.
        val nonNullSearchPageSize = offsetAdIndexForHiddenListings(this)

        // Scatter adtypes to respective positions
        adsInfo.forEach { adTypeInfo ->
            adTypeInfo.positions.forEachIndexed { _, pos ->
                val adjustedPos = pos
                // The exclusive upper bound keeps the page-relative index no larger than the list
                // size, so add never goes past the end. Each insertion shifts the items after it.
                if (adjustedPos in offset until offset + size + 1 - nonNullSearchPageSize) {
                    // Add item at specific location accounting for offsetting
                    mutableResults.add(adjustedPos - offset, SearchResult.AdDynamic(adjustedPos, adTypeInfo.type))
                }
            }
        }

        // The result is read-only.
        return Collections.unmodifiableList(mutableResults)
    }

    private fun offsetAdIndexForHiddenListings(searchResultsPage: List<SearchResult>) = searchResultsPage.count {
        // Counts listings in this page that HiddenPropertyManager hides at the moment of the call.
        it is SearchResult.Listing && hiddenPropertyManager.isHidden(it.listing.listingId)
    }

    /**
     * Grants each item in the range [0..19] an explicit shimmer seed based on its index.
     * Items past 19 will simply repeat the seeds.
     *
     * Non-[SearchResult.Listing] items do not need to be seeded.
     */
    private fun List<SearchResult?>.addAnimationSeeds(): List<SearchResult> {
        // Seeds follow the index among all non-null results, including ads and carousels, so the
        // item at index 20 gets seed 0. apply sets the seed on the existing Listing object.
        return filterNotNull().mapIndexed { index, searchResult ->
            if (searchResult is SearchResult.Listing) {
                // Mod each loaded result to constrain the maximum number of unique shimmer seeds
                searchResult.apply {
                    animationSeed = index % MAX_SHIMMER_SEEDS
                }
            } else {
                searchResult
            }
        }
    }

    suspend fun toggleListingWatchlist(listing: Listing) {
        // The posted event carries the inverse of the listing's isOnWatchList, on the main thread,
        // once the handler call returns.
        searchActionHandler.toggleListingWatchlist(listing)

        withContext(Dispatchers.Main) {
            EventBus.getDefault().post(
                ListingsWatchlistStateChangedEvent(listing.listingId, !listing.isOnWatchList)
            )
        }
    }

    fun removeListeners() {
        searchActionHandler.removeEventListener()
    }

    fun setListeners() {
        // Registers this manager so the handler can call updateSearch and loadMore;
        // removeListeners detaches it.
        searchActionHandler.setEventListener(this)
    }

    fun invalidate() {
    }

    companion object {
        private const val FIRST_PAGE = 0
        /**
         * Marks a list that never received a result; the error path in loadPage checks for it.
         */
        private const val EMPTY_LIST = -1
        private const val EMPTY_ITEM_COUNT = 0
        /**
         * Number of resubscriptions after a failed search attempt.
         */
        private const val RETRY = 2L
        private const val DEBOUNCE_TIME_MS = 100L
        private const val MAX_SHIMMER_SEEDS = 20
        private const val SEARCH_RESULTS_PAGE_SIZE = "search_results_page_size"
        private const val SEARCH_RESULTS_PAGE_DEFAULT_SIZE = 24
        private const val SEARCH_DYNAMIC_POSITIONS = "0350-"
    }
}
