/*
 * Abstract search results screen. It builds its search from the fragment arguments on first use
 * and keeps that one object, so filter, search-bar, did-you-mean and map-camera changes all add
 * parameters to it and then call refreshSearch. The nested adapter runs each page through an Rx
 * observable on the IO scheduler. It appends listings, ads and a did-you-mean row to a delegate
 * list and loads the next page when the list nears its end. Results also feed the map component,
 * and subclasses hook in through the open onSearch… methods and searchAds. The adapter only exists
 * after onViewCreated, and onDestroyView cancels any page still loading.
 */
package nz.co.fenrevel.feature.search.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Optional
import kotlin.coroutines.startCoroutine
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi
import nz.co.fenrevel.feature.delivery.address.api.DeliveryAddressStatus
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository
import nz.co.fenrevel.feature.search.ads.ui.BannerAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.DynamicAdVCompactViewBindings
import nz.co.fenrevel.feature.search.ads.ui.DynamicAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.NativeAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.VideoAdViewHolder
import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.feature.search.databinding.CellAdDynamicBinding
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.feature.search.databinding.CellProgressBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.feature.search.databinding.ItemSearchDidYouMeanBinding
import nz.co.fenrevel.feature.search.experiments.SearchExperiments
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.feature.search.model.SearchResultModelAd
import nz.co.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.feature.search.model.SearchResultModelEmptyState
import nz.co.fenrevel.feature.search.model.SearchResultModelLoadingIndicator
import nz.co.fenrevel.feature.search.model.SearchResultModelUtil
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment
import nz.co.fenrevel.feature.search.ui.dialog.SearchDialogHost
import nz.co.fenrevel.feature.search.ui.listingcards.DidYouMeanViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.ProgressCellViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.property.PropertyCardViewHolder
import nz.co.fenrevel.feature.search.util.configureEmptyState
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.mapsearch.api.DisplayType
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.mapsearch.api.MapViewProvider
import nz.co.fenrevel.platform.ads.manager.api.model.BannerAd
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.NativeAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.VideoAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.SearchResultModelListing
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.api.LocationSearchable
import nz.co.fenrevel.search.info.api.SearchBounds
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions.addFilters
import retrofit2.Response

/**
 * The search results screen: runs the search that its arguments describe (category and
 * parameters), shows the results page by page as listing cards, and applies what the search
 * filters change, searching again each time.
 */
abstract class BaseSearchContainerFragment :
    SearchableBaseFragment(),
    SearchInfoProvider,
    FilterDialogListener,
    APIResponseStateProvider,
    OnWatchlistClickListener,
    MapViewProvider {

    /**
     * These must be set before onViewCreated, which reads mapComponent, titleManager and
     * searchInfoManager; the Lazy ones are resolved on their first get(), and the Optional ones
     * may be empty.
     */
    lateinit var coreSearchConfig: CoreSearchConfig
    lateinit var appPreferences: SearchAppPreferences
    lateinit var searchUtil: SearchUtil
    lateinit var leaks: Lazy<Leaks>
    lateinit var tmWebView: TMWebView
    lateinit var watchlistCollectionManager: Lazy<WatchlistCollectionManager>
    lateinit var alertables: Alertables
    lateinit var observableCache: Lazy<ObservableCache>
    lateinit var searchItemNavHandler: SearchItemNavHandler
    lateinit var listingFragmentLauncher: ListingFragmentLauncher
    lateinit var searchExperiments: SearchExperiments
    lateinit var topSortAnalytics: Optional<Lazy<TopSortAnalytics>>
    lateinit var defaultDeliveryAddressManager: Optional<DefaultDeliveryAddressManagerApi>
    lateinit var searchInfoManager: Lazy<SearchInfoManager>
    lateinit var titleManager: Lazy<TitleManager>
    lateinit var buyerFeeListener: BuyerFeeListener
    lateinit var buyerFeeDisplayInfoProvider: BuyerFeeDisplayInfoProvider
    lateinit var ncsRecommendationsViewHolderFactory: Optional<NcsRecommendationsViewHolderFactoryApi>
    lateinit var viewedListingsManager: Lazy<ViewedListingManager>
    lateinit var parameterListConfig: ParameterListConfig
    lateinit var standardSearchContainerNavigation: StandardSearchContainerNavigation
    lateinit var myFenreVelSearchNavigation: Optional<MyFenreVelSearchNavigation>
    lateinit var favouriteSearchOnboardingUi: Optional<FavouriteSearchOnboardingUiApi>
    lateinit var favouritesPreferences: Optional<FavouritesPreferencesManager>
    lateinit var motorsViewTypeStrategy: Optional<MotorsSearchResultsAdapterViewTypeStrategy>
    lateinit var appSearchConfig: Optional<AppSearchConfig>
    lateinit var analyticsEventTracker: Optional<AnalyticsEventTracker>
    lateinit var sellItemNavigationManager: Optional<Lazy<Any>>
    lateinit var startCollectionFragment: Optional<CollectionFragmentStart>
    lateinit var mapLayoutViewProvider: MapLayoutViewProviderApi
    lateinit var mapSearchAppPreferences: MapSearchAppPreferences
    lateinit var mapComponent: MapSearchUiComponentApi
    lateinit var logger: Logger
    lateinit var createAppLinkIntent: CreateAppLinkIntent
    lateinit var questionAndAnswerListFragmentStart: Optional<Lazy<QuestionAndAnswerListFragmentStart>>
    lateinit var loginNavigator: LoginNavigator
    lateinit var watchlistFeatureRepository: Lazy<WatchlistRepositoryApi>
    lateinit var motorsPromoToastManager: Lazy<MotorsPromoToastManager>
    lateinit var watchlistAnalyticsEventTracker: WatchlistAnalyticsEventTracker
    lateinit var searchAdapterStateRepository: Lazy<SearchAdapterStateRepository>
    lateinit var remoteConfig: RemoteConfig
    lateinit var growthBookProvider: GrowthBookProvider
    lateinit var analytics: Lazy<Analytics>

    // Kept across recreation by the state saver.
    var adapterStateId: Int? = null
    var buyerFeeLearnMore: LearnMore? = null
    var buyerFeeLinkText: String? = null
    var canGoBack: Boolean = true
    var currentPlatinumRecommendationListingPosition: Int = 0
    var currentSuperFeatureListingPosition: Int = 0
    var dealPromotionName: String? = null
    var deliveryAddressStatus: DeliveryAddressStatus? = null
    var isDealSearch: Boolean = false
    var memberId: String? = null
    var memberName: String? = null
    var multiSelector: MultiSelector? = null
    var pageNumber: Int = 1
    /**
     * Only the exact value "list" selects LayoutType.LIST; null or any other string gives GALLERY.
     */
    var searchLayoutType: String? = null
    var showPromosHeader: Boolean = false

    /**
     * Null until currentSearchInfo is first read, then kept for the life of the fragment instance.
     */
    private var searchInfo: SearchInfo<SearchResponse>? = null
    /**
     * Starts as DATA_INCOMING. Each page that arrives sets it to DATA_RECEIVED, and
     * onSearchResponseError sets it to DATA_UNAVAILABLE.
     */
    private var apiResponseState = APIResponseState.DATA_INCOMING

    /** The view the screen's snackbars are shown over. */
    val snackbarAnchor: View
        get() = requireView()

    /** Turns errors into messages for the user. */
    val errorMapper: Alertables
        get() = alertables

    /**
     * Created in onViewCreated, so anything that reads it earlier throws; onDestroyView checks
     * isInitialized for that reason.
     */
    lateinit var adapter: SearchResultsAdapter
        private set

    /**
     * Every caller shares this one object, so parameter changes made through it accumulate until
     * the fragment is recreated.
     */
    override val currentSearchInfo: SearchInfo<SearchResponse>
        get() = searchInfo ?: createSearchInfo().also { searchInfo = it }

    override fun getApiResponseState(): APIResponseState = apiResponseState

    /** The search the screen's arguments describe: their category (its search, and its category parameter), with their parameters set. */
    private fun createSearchInfo(): SearchInfo<SearchResponse> {
        // Missing arguments act as an empty bundle, so the category lookup gets null and no
        // parameters are added.
        val args = arguments ?: Bundle()
        val info = searchInfoManager.get().getInfoByMCat(args.getString(EXTRA_CATEGORY))
        // The category is both used to choose the search and set as its category parameter.
        args.getString(EXTRA_CATEGORY)?.let { info.parameters.putCategory(it) }
        // The cast is unchecked; a value that is not a Map leaves the parameters as they are. For
        // example, a map holding price_max to 500000 becomes that parameter.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (args.getSerializable(EXTRA_PARAMS) as? Map<String, String>)?.forEach { (name, value) ->
            info.parameters.put(name, value)
        }
        // A promotion argument becomes the deal_promotion_id parameter, so the search is limited
        // to that deal.
        args.getString(EXTRA_PROMOTION)?.let { info.parameters.put("deal_promotion_id", it) }
        return info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the RecyclerView is given it and before the search at the
        // end of this method starts.
        adapter = SearchResultsAdapter(this)
        view.findViewById<MaterialToolbar>(R.id.search_toolbar).setNavigationOnClickListener {
            // The toolbar's back arrow goes through the back dispatcher, so any registered back
            // callbacks run first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        view.findViewById<RecyclerView>(R.id.search_results_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BaseSearchContainerFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads ahead when the last visible row is within LOAD_MORE_THRESHOLD of the
                    // end. With 25 rows, any scroll that shows row 20 or later triggers it.
                    // loadNextPage ignores repeat calls while a page is in flight.
                    val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (lastVisible >= this@BaseSearchContainerFragment.adapter.itemCount - LOAD_MORE_THRESHOLD) {
                        this@BaseSearchContainerFragment.adapter.loadNextPage()
                    }
                }
            })
        }
        // Reading currentSearchInfo here builds the search from the arguments if nothing has built
        // it yet.
        mapComponent.init(this, categoryManager.blockingGetCategoryByMcat(currentSearchInfo.category))
        // A search opened for the map (a saved or recent search of a map area) shows its results there.
        if (savedInstanceState == null && arguments?.getBoolean(EXTRA_OPEN_MAP_VIEW) == true) searchLayoutType = "list"
        // The layout passed in reflects the map argument handled just above, so it must come after
        // that line.
        mapComponent.onViewCreated(savedInstanceState, layoutType())
        showTitle()
        // The first search starts once the view, title and map are set up.
        adapter.search()
    }

    override fun onDestroyView() {
        // The guard matters when the view is destroyed before onViewCreated has created the
        // adapter; cancel disposes any page still loading.
        if (::adapter.isInitialized) adapter.cancel()
        super.onDestroyView()
    }

    private fun showTitle() {
        // The title comes from the custom-title argument if there is one, then from the title
        // manager, and finally from the default string. If the title manager throws or returns no
        // title, the chain falls through to the default.
        val toolbar = view?.findViewById<MaterialToolbar>(R.id.search_toolbar) ?: return
        toolbar.title = arguments?.getString(EXTRA_CUSTOM_PAGE_TITLE)
            ?: runCatching { titleManager.get().getTitle(currentSearchInfo)?.title }.getOrNull()
            ?: getString(R.string.search_results_title)
    }

    /** Runs the search again from its first page, after the parameters changed. */
    fun refreshSearch() {
        // Clearing page sends the next request for the first page; load sets it again for later
        // pages.
        currentSearchInfo.parameters.put("page", null)
        // The title is recomputed because changed parameters can change what the title manager
        // returns.
        showTitle()
        // The subclass hook runs before the search; adapter.search then calls onSearchStarted.
        onSearchParametersChanged()
        adapter.search()
    }

    /** Called when the search's parameters changed, before it runs again. */
    protected open fun onSearchParametersChanged() = Unit

    /** Called as the search starts from its first page. */
    protected open fun onSearchStarted() = Unit

    /** The search's ads, which the results show at their places; none by default. */
    internal open val searchAds: SearchAdsManager? get() = null

    /** Called with each page of results that comes back. */
    protected open fun onSearchResults(response: SearchResponse?) = Unit

    override fun onFilterItemClicked(paramName: String?, paramValue: String?) {
        // A null name changes nothing, but the search still runs again below.
        if (paramName != null) currentSearchInfo.parameters.put(paramName, paramValue)
        // A category chosen in the category step narrows the search, whose own category parameter may start inactive.
        if (paramName == "category") currentSearchInfo.parameters.activate(paramName)
        refreshSearch()
    }

    /**
     * All parameters are put first, so the search runs once for the whole set rather than once per
     * filter.
     */
    override fun onFilterItemsClicked(parameters: Map<String, String>) {
        parameters.forEach { (name, value) -> currentSearchInfo.parameters.put(name, value) }
        refreshSearch()
    }

    /**
     * Closing the filter dialog re-reads the title, since the filters may have changed it.
     */
    override fun onDismiss() {
        showTitle()
    }

    fun onSearchResponseError() {
        // Only the state reported to callers changes here; nothing is shown and the search does
        // not run again.
        apiResponseState = APIResponseState.DATA_UNAVAILABLE
    }

    override fun runSearchFromSearchBar(searchTerm: String, suggestionFlag: Boolean) {
        // The term goes through the filter path as search_string, so the search runs again from
        // page 1. suggestionFlag plays no part here.
        onFilterItemClicked("search_string", searchTerm)
    }

    override fun resetScroll() {
        view?.findViewById<RecyclerView>(R.id.search_results_recycler_view)?.scrollToPosition(0)
    }

    /**
     * A signed-out member is sent to log in and the listing is left as it is. Otherwise the toggle
     * records the listing's current watch state and the time, plus the query id of the current
     * category's search. startCoroutine runs the suspend call, and WatchlistToggleContinuation
     * receives its result.
     */
    override fun onWatchListClicked(listing: Listing) {
        if (!sessionManager.isSessionInitialised) {
            startActivity(loginNavigator.getLoginIntent(requireActivity()))
            return
        }
        val snapshot = WatchlistCacheEntry(listing.listingId, listing.isOnWatchList, Date())
        val searchQueryId = adapter.searchQueryIds?.get(currentSearchInfo.category)
        suspend { watchlistFeatureRepository.get().toggleWatchlist(snapshot, searchQueryId) }
            .startCoroutine(WatchlistToggleContinuation(this, listing))
    }

    override fun provideFragmentManager() = childFragmentManager

    /** Opens the listing tapped. */
    fun onListingTapped(listing: Listing) {
        // The listing is marked viewed before navigation, so its card shows as viewed on return.
        viewedListingsManager.get().markListingViewed(listing.listingId)
        searchItemNavHandler.onItemTapped(currentSearchInfo, requireActivity(), listing, adapter.searchQueryIds?.get(currentSearchInfo.category))
    }

    /** The results layout chosen: the list layout shows them on the map, where the category has one. */
    private fun layoutType() = if (searchLayoutType == "list") LayoutType.LIST else LayoutType.GALLERY

    /** Shows the results in the layout chosen. */
    protected fun setUpMapSearch() =
        mapComponent.setUpMapSearch(categoryManager.blockingGetCategoryByMcat(currentSearchInfo.category), layoutType())

    /** The map layout, inflated into the map container the first time it is asked for. */
    override fun getMapLayout(): ViewGroup? {
        // Returns null once the view is gone. The layout is inflated only when the container has
        // no ViewGroup as its first child; otherwise that child is reused, so repeated calls add
        // nothing.
        val container = view?.findViewById<ViewGroup>(R.id.search_map_container) ?: return null
        return container.getChildAt(0) as? ViewGroup
            ?: (mapLayoutViewProvider.inflateMapLayoutView(container) as ViewGroup).also(container::addView)
    }

    override fun getMapView(): MapView? = getMapLayout()?.let(mapLayoutViewProvider::findMapView)

    override fun setupMapToggle(displayType: DisplayType) {
        // The map layout's parent is the container it was added to, which is shown only for
        // DisplayType.MAP.
        val layout = getMapLayout() ?: return
        (layout.parent as View).isVisible = displayType == DisplayType.MAP
        // The list button switches the component back to the list, then hides the map container.
        mapLayoutViewProvider.findListButton(layout).setOnClickListener {
            mapComponent.toggleClicked()
            removeMapToggle()
        }
    }

    override fun removeMapToggle() {
        view?.findViewById<View>(R.id.search_map_container)?.isVisible = false
    }

    /** Searches again within the region the map shows. */
    override fun onCameraIdle(region: VisibleRegion) {
        (currentSearchInfo as? LocationSearchable)?.addLocationParameters(SearchBounds.fromLatLngBounds(region.latLngBounds), true)
        // Only a LocationSearchable search gets the visible bounds; any other search still runs
        // again, without them.
        refreshSearch()
    }

    override fun loadMoreResults() = adapter.loadNextPage()

    override fun mapListingClicked(listing: Listing) = onListingTapped(listing)

    override fun watchlistToggle(listing: Listing) = onWatchListClicked(listing)

    /**
     * Returns whether a session exists and, when it does not, opens the login screen as a side
     * effect.
     */
    override fun validateUserLogin(listing: Listing): Boolean = sessionManager.isSessionInitialised.also { signedIn ->
        if (!signedIn) startActivity(loginNavigator.getLoginIntent(requireActivity()))
    }

    /** A page of search results as it came back. */
    class SearchData(val response: Response<SearchResponse>, val page: Int)

    /** Hears of each page of results that comes back. */
    fun interface SearchResultsListener {
        fun onSearchPageResults(response: SearchResponse?)
    }

    /** Takes the full list of results, for the map. */
    fun interface ItemAdapter {
        fun setItems(items: List<SearchResultModel>)
    }

    /**
     * The results of the search, page after page: a card for each listing, a loading row while a
     * page is on its way, and a "did you mean" row when the search suggests other words.
     */
    class SearchResultsAdapter(val fragment: BaseSearchContainerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * searchQueryIds maps a search category to the query id of the last page received for it,
         * and is read when a listing is tapped, watched or bound.
         */
        var additionalInfo: AdditionalInfo? = null
        var searchExperimentsState: SearchExperimentsState? = SearchExperimentsState()
        var searchQueryIds: HashMap<String, String?>? = HashMap()

        var currentSearch: SearchInfo<SearchResponse>? = null
        var currentSearchInfo: SearchInfo<SearchResponse>? = null
        /**
         * loadNextPage takes a non-null value as a page in flight, and cancel disposes it and sets
         * it to null.
         */
        var currentDisposable: Disposable? = null

        private val delegate = SearchResultsAdapterDelegate()
        /**
         * totalCount and isTruncated come from the latest response. lastPage stays 0 until the
         * first page arrives, and loadNextPage will not run before then.
         */
        private var totalCount = 0
        private var isTruncated = false
        private var lastPage = 0

        /**
         * Merges the parameters the response reports into the search's filters, and only then
         * calls the fragment's hook.
         */
        val resultsListener = SearchResultsListener { response ->
            fragment.currentSearchInfo.parameters.addFilters(response?.parameters)
            fragment.onSearchResults(response)
        }

        /**
         * Passes the items to the map together with the total and its truncation flag from the
         * latest page.
         */
        val itemAdapter = ItemAdapter { items ->
            fragment.mapComponent.updateWithSearchResults(items, totalCount, isTruncated)
        }

        init {
            registerAdapterDataObserver(SearchResultsAdapterDataObserver(this))
        }

        /** Starts the search again from its first page. */
        fun search() {
            // The previous request is cancelled first, so a late page from the old search cannot
            // be added to the new list.
            cancel()
            fragment.onSearchStarted()
            // The list is replaced by one loading row, so old results disappear while page 1
            // loads.
            delegate.items = listOf(SearchResultModelLoadingIndicator)
            notifyChanged()
            load(1)
        }

        /** Loads the next page, when there is one and none is loading. */
        fun loadNextPage() {
            // Counts listings only, not ads, loading rows or the did-you-mean row. With totalCount
            // 45 and 20 listings after page 1, this appends a loading row and requests page 2; at
            // 45 listings it stops.
            if (currentDisposable != null || lastPage == 0) return
            val loaded = delegate.items.count { it is SearchResultModelListing }
            if (loaded >= totalCount) return
            delegate.items = delegate.items + SearchResultModelLoadingIndicator
            notifyChanged()
            load(lastPage + 1)
        }

        fun cancel() {
            currentDisposable?.dispose()
            currentDisposable = null
        }

        private fun load(page: Int) {
            val searchInfo = fragment.currentSearchInfo
            currentSearch = searchInfo
            currentSearchInfo = searchInfo
            // Page 1 removes the page parameter, matching refreshSearch, and later pages set it as
            // text, for example "3".
            searchInfo.parameters.put("page", if (page > 1) page.toString() else null)
            // The request runs on the IO scheduler and its result comes back on the main thread,
            // because onSearchData touches views.
            currentDisposable = searchInfo.getSearchObservable(false)
                .map { SearchData(it, page) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SearchResultsAdapterSearchObserver(this))
        }

        /**
         * Adds a page of results, with the search's ads in their slots: those of the first page at their positions,
         * the bottom one after the last listing.
         */
        fun onSearchData(data: SearchData) {
            // A null body counts as zero results with no listings, so page 1 then shows the
            // no-results empty state.
            val response = data.response.body()
            fragment.apiResponseState = APIResponseState.DATA_RECEIVED
            lastPage = data.page
            totalCount = response?.totalCount ?: 0
            isTruncated = response?.isTotalCountTruncated == true
            searchQueryIds?.set(fragment.currentSearchInfo.category, response?.searchQueryId)
            val listings = response?.listings.orEmpty().map { SearchResultModelListing(it) }
            // Page 1 replaces the list. Later pages keep what is shown, including page 1's
            // did-you-mean row and ads, drop the loading row and append.
            val previous = if (data.page == 1) emptyList() else delegate.items.filter { it !is SearchResultModelLoadingIndicator }
            // The suggestion is taken only from page 1 and only when it is not blank.
            val didYouMean = response?.didYouMean?.takeIf { data.page == 1 && it.isNotBlank() }
                ?.let { listOf(SearchResultModelDidYouMean(it, response.searchQueryId, null)) }
                .orEmpty()
            val items = (previous + listings).toMutableList()
            val ads = fragment.searchAds
            if (data.page == 1) {
                // Ad positions are list indices before the did-you-mean row is prepended, and each
                // insert shifts later ones. With 20 listings and ads at 3 and 10, applied in that
                // order, the second ad lands at index 10 counting the first. A position past the
                // end, such as 25, is skipped.
                ads?.getFirstPageAds()?.forEach { (position, ad) -> if (position <= items.size) items.add(position, SearchResultModelAd(ad)) }
            }
            // The bottom ad is added only once the loaded listings reach the total, that is, on
            // the last page.
            if (items.count { it is SearchResultModelListing } >= totalCount) ads?.getBottomAd()?.let { items += SearchResultModelAd(it) }
            delegate.items = didYouMean + items
            // The no-results state is marked as having a response, so its button does not rerun
            // the search.
            fragment.showEmptyState(
                if (delegate.items.none { it is SearchResultModelListing }) SearchResultModelEmptyState(response?.dealPromotionInfo, true) else null
            )
            notifyChanged()
        }

        /**
         * Clears the list and shows the state without a response, whose button runs the search
         * again.
         */
        fun showGenericErrorState() {
            delegate.items = emptyList()
            notifyChanged()
            fragment.showEmptyState(SearchResultModelEmptyState(null, false))
        }

        /** Shows an ad that has loaded in its slot. */
        fun notifyAdLoaded(ad: SearchResultAd) {
            // The index is negative when the ad is no longer in the list, and then nothing is
            // refreshed.
            val index = SearchResultModelUtil.getIndexOfAd(delegate.items, ad.adId)
            if (index >= 0) notifyItemChanged(index)
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun notifyChanged() = notifyDataSetChanged()

        override fun getItemCount(): Int = delegate.getItemCount(false, false)

        /**
         * The view type is the layout id itself, which onCreateViewHolder inflates. Any ad type
         * not listed falls back to the banner cell, and any other item, such as the loading row,
         * becomes a progress cell.
         */
        override fun getItemViewType(position: Int): Int = when (val item = delegate.getItem(position, false, false)) {
            is SearchResultModelListing -> R.layout.cell_searchcard_property_wide
            is SearchResultModelDidYouMean -> R.layout.item_search_did_you_mean
            is SearchResultModelAd -> when (item.ad.adType) {
                SearchAdType.DYNAMIC -> R.layout.cell_ad_dynamic
                SearchAdType.NATIVE -> R.layout.cell_searchcard_native_ad_compact
                SearchAdType.VIDEO -> R.layout.cell_ad_video
                else -> R.layout.cell_ad_banner
            }
            else -> R.layout.cell_progress
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Before the parent has been measured its width is 0, so the screen width is used
                // for the card's image.
                R.layout.cell_searchcard_property_wide -> PropertyCardViewHolder(
                    binding = CellSearchcardPropertyWideBinding.inflate(inflater, parent, false),
                    imageWidth = parent.measuredWidth.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels,
                    appConfig = fragment.remoteConfig,
                    analytics = fragment.analytics.get(),
                    canWatchlist = true,
                    lifecycle = fragment.viewLifecycleOwner,
                    useGalleryLayout = true,
                    hasMultipleColumns = false,
                    onWatchlistClickListener = fragment,
                    watchlistOrigin = WatchlistOrigin.SearchResults,
                    watchlistCollectionManager = fragment.watchlistCollectionManager.get(),
                    isSearchCardBadgesEnabledOnSRP = false,
                    isWatchlistScreen = false,
                    watchlistRepository = fragment.watchlistFeatureRepository.get(),
                    sessionManager = fragment.sessionManager,
                    leaks = fragment.leaks.get(),
                    viewedListingsManager = fragment.viewedListingsManager.get(),
                    logger = fragment.logger,
                )
                R.layout.item_search_did_you_mean -> DidYouMeanViewHolder(ItemSearchDidYouMeanBinding.inflate(inflater, parent, false))
                // The dynamic ad's video height is set to wrap content, so its cell takes the size
                // of its content.
                R.layout.cell_ad_dynamic -> DynamicAdViewHolder(DynamicAdVCompactViewBindings(CellAdDynamicBinding.inflate(inflater, parent, false)))
                    .apply { videoHeight = ViewGroup.LayoutParams.WRAP_CONTENT }
                // The native ad cell is inflated straight from the view-type layout id.
                R.layout.cell_searchcard_native_ad_compact -> NativeAdViewHolder(inflater.inflate(viewType, parent, false))
                R.layout.cell_ad_video -> VideoAdViewHolder(CellAdVideoBinding.inflate(inflater, parent, false))
                R.layout.cell_ad_banner -> BannerAdViewHolder(CellAdBannerBinding.inflate(inflater, parent, false))
                else -> ProgressCellViewHolder(CellProgressBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = delegate.getItem(position, false, false)) {
                is SearchResultModelListing -> (holder as PropertyCardViewHolder).apply {
                    // The listing is bound with the query id of the current category's search.
                    setListing(item.listing, searchQueryIds?.get(fragment.currentSearchInfo.category))
                    itemView.setOnClickListener { fragment.onListingTapped(item.listing) }
                }
                is SearchResultModelDidYouMean -> (holder as DidYouMeanViewHolder).setDidYouMean(item.didYouMean) { words ->
                    fragment.onFilterItemClicked("search_string", words)
                }
                // Each slot shows its ad once loaded, and its placeholder until then.
                is SearchResultModelAd -> {
                    // The loaded ad is looked up on every bind, so a slot bound before its ad
                    // arrived shows it after notifyAdLoaded. When the lookup gives null, each
                    // holder gets null, a reset or a blank banner of the slot's type.
                    val ad = fragment.searchAds?.getLoadedAd(item.ad.adId)
                    when (holder) {
                        is DynamicAdViewHolder -> holder.bind(ad as? DynamicAd)
                        is NativeAdViewHolder -> (ad as? NativeAd)?.ad?.let(holder::configure) ?: holder.reset()
                        is VideoAdViewHolder -> holder.bind(ad as? VideoAd)
                        is BannerAdViewHolder -> {
                            holder.setAdType(item.ad.adType)
                            holder.bind(ad as? BannerAd ?: BannerAd(item.ad.adType))
                        }
                    }
                }
            }
        }

        companion object {
            /** The results the adapter shows, for the map. */
            fun itemsOf(adapter: SearchResultsAdapter): List<SearchResultModel> = adapter.delegate.items
        }
    }

    /** Shows the empty state for [emptyState], or hides it when there are results. */
    internal fun showEmptyState(emptyState: SearchResultModelEmptyState?) {
        // Does nothing once the view is gone. The empty view is shown only for a non-null state.
        val view = view ?: return
        val emptyView = view.findViewById<View>(R.id.search_empty_state)
        emptyView.isVisible = emptyState != null
        if (emptyState == null) return
        val button = view.findViewById<MaterialButton>(R.id.empty_state_action)
        (currentSearchInfo as? AbstractSearchInfo)?.configureEmptyState(
            view.findViewById<ImageView>(R.id.empty_state_image),
            view.findViewById<TextView>(R.id.empty_state_title),
            view.findViewById<TextView>(R.id.empty_state_body),
            button,
            emptyState,
        )
        // Only the error state, which has no response, reruns the search; the no-results button
        // does nothing through this listener.
        button.setOnClickListener { if (!emptyState.hasResponse) refreshSearch() }
    }

    companion object {
        /**
         * Argument keys read by createSearchInfo, showTitle and onViewCreated.
         */
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_PARAMS = "EXTRA_PARAMS"
        const val EXTRA_PROMOTION = "EXTRA_PROMOTION"
        const val EXTRA_CUSTOM_PAGE_TITLE = "EXTRA_CUSTOM_PAGE_TITLE"
        const val EXTRA_OPEN_MAP_VIEW = "EXTRA_OPEN_MAP_VIEW"
        /**
         * The number of rows from the end at which the scroll listener asks for the next page.
         */
        private const val LOAD_MORE_THRESHOLD = 5
    }
}
