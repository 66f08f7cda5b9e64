/*
 * Shows paged property search results in a RecyclerView with a staggered grid, backed by
 * HiddenPropertiesAdapter, while Bungy asks the presenter to load and recycle pages through a
 * callback. In onStart the fragment subscribes to three presenter streams: the loading state,
 * hidden listings and pages. Each page is snapshotted on the main thread, diffed on the
 * computation scheduler unless the list is being reset, scanned for hidden listings, and then
 * applied to the adapter on the main thread. The saved searchOnStart flag decides whether onStart
 * starts the presenter and whether the next page replaces the list instead of being diffed. Every
 * adapter change runs invalidateView, which shows exactly one of the loading, zero-state or
 * content views.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.LoadSearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsView
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsViewEventObserver
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchResultAd
import nz.co.fenrevel.property.feature.search.analytics.Event
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponent
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.LastSearchTimestampProvider
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.ShowNewSearchRefinementDialogListener
import nz.co.fenrevel.property.feature.search.model.SrpViewSwitcher
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment
import nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter
import nz.co.fenrevel.property.feature.search.ui.SearchResultsView
import nz.co.fenrevel.property.feature.search.ui.ZeroStateView
import nz.co.fenrevel.property.feature.search.ui.dialog.SortOrderDialog
import nz.co.fenrevel.property.feature.search.ui.event.ListingsWatchlistStateChangedEvent
import nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment
import nz.co.fenrevel.property.feature.search.ui.util.Spanny
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.property.feature.search.util.bungy.Bungy
import nz.co.fenrevel.property.feature.search.util.bungy.setBungy
import nz.co.fenrevel.property.feature.search.util.isRestrictedVideo
import nz.co.fenrevel.property.feature.search.util.searchResultsParentFragment
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.SearchResultsFragmentBinding
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SortOrder
import nz.co.fenrevel.wrapper.network.util.NetworkConnectionType
import nz.co.fenrevel.wrapper.network.util.getConnectionType
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the MVP view for SearchResultsPresenter and also handles item clicks, watchlist taps,
 * sort choices and ad events. Bungy's callback and most of these methods use
 * hiddenPropertiesAdapter, which exists only after onViewCreated.
 */
class SearchResultsFragment :
    MVPPresenterFragment(),
    CustomRecyclerAdapter.OnItemClickListener<RecyclerView.ViewHolder>,
    BaseListingCardViewHolder.WatchlistToggleListener,
    SearchResultsView,
    SortOrderDialog.SortOrderListener,
    SearchAdsView,
    RefineFragment.SearchRefineLocationRequestListener {

    /**
     * Saved and restored by StateSaver. Being true makes onStart call presenter.start and makes
     * the next page replace the list. The pages stream clears it. Taps, refresh, sort changes and
     * restored view state set it again.
     */
    @State
    @JvmField
    var searchOnStart: Boolean = false

    /**
     * Read from the EXTRA_NICKNAME argument in onCreate and kept across recreation by StateSaver.
     */
    @State
    @JvmField
    var nickname: String? = null

    /**
     * Replaced on every call to setupLayoutManager. The scroll listener reads it through the
     * fragment, so it always sees the current instance.
     */
    lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Mirrors the rows shown on screen, with carousels dropped when there is more than one column.
     * It is used to skip identical pages, to find listings for watchlist events and to decide on
     * the zero state.
     */
    private val results = ArrayList<SearchResult>()
    /**
     * Set in onAttach only when the parent fragment implements SrpViewSwitcher; otherwise it stays
     * null and the map switch is not wired.
     */
    private var srpViewSwitcher: SrpViewSwitcher? = null

    private lateinit var binding: SearchResultsFragmentBinding
    private val adsViewEventObserver = SearchAdsViewEventObserver(this)

    /**
     * Read lazily from resources. A value of 1 means a single-column list that keeps carousels and
     * counts recommendations; any other value is a grid.
     */
    val searchColumnCount by lazy { resources.getInteger(R.integer.search_results_column_count) }

    @Inject
    lateinit var hiddenPropertyManager: HiddenPropertyManager

    /**
     * Created in onViewCreated, so Bungy's callback, invalidateView and updateQuickReturn must not
     * run before the view exists.
     */
    internal lateinit var hiddenPropertiesAdapter: HiddenPropertiesAdapter

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    lateinit var searchAdsManager: SearchAdsManager

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var searchPresenter: SearchResultsPresenter

    @Inject
    lateinit var navigator: PropertySearchNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var logger: Logger

    /**
     * Built in onCreate from the saved bundle that onSaveInstanceState fills through
     * bungy.saveState.
     */
    lateinit var bungy: Bungy

    @Inject
    lateinit var analytics: PropertySearchAnalytics

    /**
     * Cleared in onStop and refilled in onStart, so subscriptions live only while the fragment is
     * started.
     */
    private var disposableBag = CompositeDisposable()

    /**
     * One shared view pool, created once per fragment and handed to the adapter.
     */
    val imageViewPool by lazy { RecyclerView.RecycledViewPool() }

    @Inject
    lateinit var watchlistCollectionManager: WatchlistCollectionManager

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    override fun getPresenter() = searchPresenter

    /**
     * Handles failures of the watchlist coroutines launched from onWatchlistFoldTapped by logging
     * them instead of letting them propagate.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.logException(Log.ERROR, "searchResultsFragment", "Failed to update watchlist", throwable)
    }

    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the @State fields first. The arguments block below then overwrites
        // searchOnStart, and because the key is removed after the first read, any later creation
        // reads false from it.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            searchOnStart = it.getBoolean("EXTRA_SEARCH_ON_START", false)
            it.remove("EXTRA_SEARCH_ON_START")
            nickname = it.getString("EXTRA_NICKNAME")
        }

        bungy = Bungy(savedInstanceState, object : Bungy.DataCallback {
            // Pages are requested with the paging settings from SearchBehaviourConfig.pagedSearch.
            override fun loadPage(page: Int) {
                presenter.loadPage(page, SearchBehaviourConfig.pagedSearch())
            }

            override fun recyclePage(page: Int) {
                presenter.recyclePage(page)
            }

            override fun getPage(index: Int): Int {
                // Converts Bungy's offset into an adapter position and divides by the page size.
                // For example, with pageSize 20, adapter position 45 belongs to page 2.
                val adapterPosition = hiddenPropertiesAdapter.offsetToAdapterPosition(index)
                return adapterPosition / searchManager.pageSize
            }

            // In the single-column list recommendations are counted as items. In a grid they are
            // subtracted. For example, 40 items with 4 recommendations gives 36.
            override fun getItemCount(): Int =
                when (searchColumnCount) {
                    1 -> presenter.itemCount

                    else -> presenter.itemCount - presenter.recommendationsCount
                }

            // Bungy caches at most the number of pages the presenter reports.
            override fun getMaxCachedPages(): Int = presenter.maxPageCount()
        })

        val fragment = this
        // Must be registered in onCreate, because activity result launchers have to be registered
        // before the fragment is started.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Retry the watchlist change that was pending on login
            val listing: Listing? =
                (fragment.parentFragment as? PropertySearchResultsFragment)?.pendingWatchlistItem
            // The pending listing is read from the parent fragment, and the retry runs only when
            // the result code matches this value.
            if (result.resultCode == 1405) {
                fragment.lifecycleScope.launch {
                    fragment.pendingWatchlistToggle(listing)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so ad events stop arriving once the view is destroyed.
        searchAdsManager.adsViewEventLiveData.observe(viewLifecycleOwner, adsViewEventObserver)
    }

    override fun createComponent(): PropertySearchComponent =
        PropertySearchComponentHelper.getComponent(this)

    override fun inject(injector: DaggerComponent?) {
        (injector as PropertySearchComponent?)?.inject(this)
    }

    /**
     * State for the quick-return count header: whether it is shown, and the vertical scroll in
     * pixels accumulated since it last changed.
     */
    internal var resultCountVisible = true
    internal var scrolledDistance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding with an inflater taken from the fragment's context rather than the
        // inflater passed in.
        val themedInflater = LayoutInflater.from(context)
        binding = SearchResultsFragmentBinding.inflate(themedInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Event bus
        EventBus.getDefault().register(this)

        // Setup refresh layout
        val fragment = this
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Setting the flag makes the refreshed first page replace the list instead of being
            // diffed.
            fragment.searchOnStart = true
            presenter.refresh()
        }
        binding.swipeRefreshLayout.setProgressViewEndTarget(
            false,
            resources.getDimensionPixelSize(R.dimen.search_result_swipe_refresh_resting_position)
        )

        // Populate results
        binding.contentRecyclerView.run {
            // When a recommendation is tapped, the click is tracked with a 1-based position, so
            // adapter index 0 is sent as 1. The flag is then set so results reload on return from
            // the details screen.
            hiddenPropertiesAdapter = HiddenPropertiesAdapter(
                requireContext(),
                activity as? LastSearchTimestampProvider,
                imageViewPool,
                this@SearchResultsFragment,
                { listing: Listing, pos: Int ->
                    analytics.track(Event.SearchResults.RecommendationTapped(pos + 1, listing))
                    activity?.let {
                        fragment.searchOnStart = true;
                        fragment.navigator.toListingDetails(
                            it, listing.listingId, fragment.searchManager.referringSearchQueryId
                        )
                    }
                },
                { listing: Listing -> listing.isOnWatchList },
                fragment.watchlistCollectionManager,
                lifecycleScope
            )

            searchAdsManager.onSearchPageResults(true)
            hiddenPropertiesAdapter.setOnItemClickListener(this@SearchResultsFragment)

            // Every kind of adapter change runs invalidateView, so the loading, zero-state and
            // content views follow the data without callers having to remember.
            hiddenPropertiesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    logger.log(Log.DEBUG, "searchResultsFragment", "onChanged")
                    invalidateView()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    logger.log(Log.DEBUG, "searchResultsFragment", "onItemRangeRemoved: $positionStart, $itemCount")
                    invalidateView()
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                    logger.log(
                        Log.DEBUG,
                        "searchResultsFragment",
                        "onItemRangeMoved: $fromPosition, $toPosition, $itemCount"
                    )
                    invalidateView()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    logger.log(Log.DEBUG, "searchResultsFragment", "onItemRangeInserted: $positionStart, $itemCount")
                    invalidateView()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    logger.log(Log.DEBUG, "searchResultsFragment", "onItemRangeChanged: $positionStart, $itemCount")
                    invalidateView()
                }
            })

            // Load any results that already exist
            hiddenPropertiesAdapter.items = searchManager.items

            // Set up the grid layout manager
            setupLayoutManager()

            setHasFixedSize(true)
            adapter = hiddenPropertiesAdapter
            setBungy(bungy)

            // The single-column list and the grid use different inset lookups. Both need the
            // activity, so this runs only while the fragment is attached.
            val itemDecoration = if (searchColumnCount == 1) {
                SearchResultsAdapter.ListingCardsInsetLookup(activity!!)
            } else {
                SearchResultsAdapter.ListingCardsGridInsetLookup(activity!!)
            }
            addItemDecoration(itemDecoration)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // There is one position per span. Whenever any span shows item 0, the header
                    // is shown and the counter reset. Otherwise the header hides after more than
                    // 500 px of scrolling down and reappears after more than 500 px of scrolling
                    // back up.
                    val positions = this@SearchResultsFragment.layoutManager.findFirstVisibleItemPositions(null)
                    if (positions.contains(0)) {
                        showResultCount()
                        resultCountVisible = true
                        scrolledDistance = 0
                    } else if (scrolledDistance > HIDE_THRESHOLD && resultCountVisible) {
                        hideResultCount()
                        resultCountVisible = false
                        scrolledDistance = 0
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !resultCountVisible) {
                        showResultCount()
                        resultCountVisible = true
                        scrolledDistance = 0
                    }

                    // The && terms bind tighter than ||. Only scrolling in the direction that
                    // would change the header is counted, so scrolling down while the header is
                    // hidden adds nothing.
                    if (resultCountVisible && dy > 0 || !resultCountVisible && dy < 0) {
                        scrolledDistance += dy
                    }
                }
            })
        }

        setupZeroStateView()

        // The map switch is wired only when the parent implements SrpViewSwitcher. Otherwise it
        // keeps its default handler.
        binding.mapBasedSearchSwitch.apply {
            srpViewSwitcher?.let {
                switchSearchView = it::switchSearchViews
            }
        }

        setAdsDelegate(searchAdsManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ListingsWatchlistStateChangedEvent) {
        // Events that arrive while the fragment is detached are dropped.
        if (!FragmentUtil.isAdded(this)) return
        // Only the first listing row with a matching id is updated. A listing that is not in the
        // shown results is ignored.
        results.firstOrNull {
            it is SearchResult.Listing &&
                it.listing.listingId == event.listingId
        }?.let {
            val listingResult = it as SearchResult.Listing
            // Copy the listing through a parcel so the stored instance is not mutated
            val parcel = Parcel.obtain()
            listingResult.listing.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val listing = Listing.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            listing.setIsOnWatchList(event.isOnWatchlist)
            // The change reaches the screen only through searchManager. This method never touches
            // the adapter.
            searchManager.updateItem(listingResult.copy(listing = listing))
        }
    }

    private fun setupZeroStateView() {
        binding.zeroStateView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme(TangramVersion.V2) {
                    TGSurface {
                        // The handler is remembered per fragment instance. The parent is looked up
                        // on each tap, and nothing happens if the parent is not a
                        // ShowNewSearchRefinementDialogListener.
                        val onClick = remember(this@SearchResultsFragment) {
                            {
                                var manager: ShowNewSearchRefinementDialogListener? =
                                    parentFragment as? ShowNewSearchRefinementDialogListener
                                manager?.showNewSearchRefineDialogFromZeroState()
                            }
                        }
                        ZeroStateView(openSearchRefine = { onClick() })
                    }
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // After recreation from saved state the presenter is refreshed and the flag set, so the
        // first page replaces whatever the adapter held.
        if (savedInstanceState != null) {
            searchOnStart = true
            presenter.refresh()
        }
    }

    private fun setAdsDelegate(viewModel: SearchAdsManager) {
        val displayMetrics = DisplayMetrics()
        // Video ads are gathered only when isRestrictedVideo returns false and the connection type
        // is WIFI. Non-video ads are enabled in every case.
        val gatherVideoAds =
            !displayMetrics.isRestrictedVideo(requireActivity()) && getConnectionType(requireContext()) === NetworkConnectionType.WIFI
        viewModel.enableAds(true, gatherVideoAds)
        viewModel.accessibilityManager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        hiddenPropertiesAdapter.setAdsDelegate(viewModel)
    }

    /**
     * Creates a fresh layout manager and hands it to Bungy, so the two always refer to the same
     * instance. Runs in onViewCreated and again after each reset page.
     */
    private fun setupLayoutManager() {

        layoutManager = SearchResultsGridLayoutManager(searchColumnCount, RecyclerView.VERTICAL).apply {
            // The manager is not built by Dagger, so its @Inject logger is assigned here. Without
            // it, the catch block in onLayoutChildren would hit an uninitialised lateinit.
            logger = this@SearchResultsFragment.logger
        }
        binding.contentRecyclerView.layoutManager = layoutManager

        bungy.setLayoutManager(layoutManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the listener and EventBus registrations made in onViewCreated, and detaches Bungy
        // from the view. Bungy itself lives until onDestroy.
        hiddenPropertiesAdapter.setOnItemClickListener(null)
        bungy.detachView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bungy.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves Bungy's state into the same bundle that is passed to the Bungy constructor in
        // onCreate when the fragment is recreated.
        bungy.saveState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only listing cards open details. Other holders, such as ads or carousels, are ignored,
        // and nothing happens if the activity or listing id is missing.
        if (viewHolder is BaseListingCardViewHolder) {
            val listing = viewHolder.listing
            val listingId = listing?.listingId
            logger.log(Log.DEBUG, "searchResultsFragment", "Display property to user, listing id = %s", listingId.toString())

            // Show the detail screen
            val activity = activity
            if (activity != null && listingId != null) {
                // The flag is set before leaving, so the onStart that follows the return reloads
                // results. The card's current photo index goes along to the details screen.
                searchOnStart = true;
                navigator.toListingDetails(activity, listingId, searchManager.referringSearchQueryId, viewHolder.currentPhotoIndex)
            }
        }
    }

    override fun onWatchlistFoldTapped(listingViewHolder: BaseListingCardViewHolder) {
        listingViewHolder.listing?.let { listing ->
            if (sessionManager.isSessionInitialised) {
                lifecycleScope.launch(exceptionHandler) {
                    withContext(dispatcher) { toggleWatchlistFromFold(listing) }
                }
            } else {
                searchResultsParentFragment()?.pendingWatchlistItem = listing
                loginLauncher.launch(loginNavigator.getLoginIntent(requireActivity()))
            }
        }
    }

    override fun onStart() {
        super.onStart()

        disposableBag += presenter.loading
            .doOnNext { logger.log(Log.DEBUG, "searchResultsFragment", "Loading: $it") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Don't try to show the refreshing state if the list is empty
                if (results.isNotEmpty()) {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }

        disposableBag += presenter.hiddenListings
            .doOnNext { logger.log(Log.DEBUG, "searchResultsFragment", "listing hidden: $it") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (index, result) ->
                if (result is SearchResult.Listing) {
                    // The layout position is taken before the listing is added to the adapter's
                    // hidden set, and the removal is then notified at that position.
                    val hiddenPosition = hiddenPropertiesAdapter.offsetToLayoutPosition(index)
                    hiddenPropertiesAdapter.addHiddenListing(index, result.listing)
                    hiddenPropertiesAdapter.notifyItemRemoved(hiddenPosition)
                }
                // Rebuilds the options menu, because hiding a listing can change what it offers.
                activity?.invalidateOptionsMenu()
            }

        // Pages of search results, diffed against the current list
        disposableBag += presenter.pages
            .observeOn(AndroidSchedulers.mainThread())
            .map { (config, pageResults: List<SearchResult>) ->
                // searchOnStart resets the list for the first page after it was set, then clears.
                val reset = config.resetList || searchOnStart
                // Read and cleared on the main thread, so only one page per set flag is treated as
                // a reset.
                searchOnStart = false
                // The ArrayList copy is the snapshot that the diff on the computation thread
                // reads.
                Triple(reset, pageResults, ArrayList(results))
            }
            .observeOn(Schedulers.computation())
            .map { (reset, pageResults, snapshot) ->
                if (reset) {
                    // When the list is reset, don't try to perform a diff
                    Pair(pageResults, null as DiffUtil.DiffResult?)
                } else {
                    // Diffs against a snapshot of results taken on the main thread, since the main
                    // thread clears and refills results while this runs on the computation scheduler.
                    val diff = DiffUtil.calculateDiff(SearchResultsDiffCallback(pageResults, snapshot))
                    Pair(pageResults, diff)
                }
            }
            .map { (pageResults, diff) ->
                val hidden = pageResults.asSequence().filterIsInstance<SearchResult.Listing>()
                    .filter { ((hiddenPropertyManager.isHidden(it.listing.listingId))!!) }
                    .map {
                        // indexOf compares with equals, so equal duplicates map to the first
                        // matching index.
                        val index = pageResults!!.indexOf(it)
                        Pair(index, it.listing)
                    }
                    .toMap()

                logger.log(Log.DEBUG, "searchResultsFragment", "found hidden listings ${hidden.keys}")

                Triple(pageResults, diff, hidden)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Stops the spinner for every page, including pages the next step drops.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            .flatMap {
                // observable.skip(1) on a single item emits nothing, so the page is silently
                // dropped.
                val observable = Observable.just(it)
                // Skip a page set identical to the results already shown
                if (results.isNotEmpty() && it.first == results) {
                    observable.skip(1)
                } else {
                    observable
                }
            }
            .subscribeBy { (pageResults, diff, hidden) ->

                logger.log(Log.DEBUG, "searchResultsFragment", "dispatching diff updates")

                // results receives the filtered rows, while the adapter receives the full
                // pageResults together with the hidden map and the diff.
                results.clear()
                val items = pageResults.filter {
                    (searchColumnCount == 1 || it !is SearchResult.Carousel)
                }
                results.addAll(items)

                hiddenPropertiesAdapter.updateData(hidden, pageResults, diff)

                // A null diff means the reset path. The list is scrolled to the top, Bungy
                // restarts at page 0, and a new layout manager replaces the old one, which drops
                // its span positions.
                if (diff == null) {
                    // Initial population
                    searchOnStart = false
                    binding.contentRecyclerView.scrollToPosition(0)
                    bungy.reset(listOf(0))

                    setupLayoutManager()
                }

                // Refreshes the count header and the options menu after each applied page.
                updateQuickReturn(presenter.searchInfo)
                activity?.invalidateOptionsMenu()
            }

        // The flag stays set until the next page resets the list, where it is cleared, so an
        // onStart with no new intent does not search again. Taps, refresh and sort changes set it
        // to true before the next onStart.
        if (searchOnStart) {
            presenter.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose, so the same CompositeDisposable can accept the subscriptions
        // added in the next onStart.
        disposableBag.clear()
    }

    private fun hideResultCount() {
        // Moves the header up by 110% of its height, so a 100 px header goes to -110 px and is
        // fully off screen.
        binding.countLayout.animate()
            .translationY(-binding.countLayout.height * 1.1f)
            .setInterpolator(AccelerateInterpolator(2f))
    }

    internal fun showResultCount() {
        showResultCount(true)
    }

    /**
     * With animate false the y position is set immediately. The internal overload always animates.
     */
    private fun showResultCount(animate: Boolean) {
        if (!animate) {
            binding.countLayout.y = 0f
        } else {
            binding.countLayout.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(2f))
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        analytics.track(Event.MultiWindowMode("searchResults"))
    }

    override fun invalidateView() {
        // While Bungy reports -1 the loading view shows. Otherwise the visible count is
        // results.size minus hiddenCount, so 20 results with 20 hidden shows the zero state.
        if (bungy.getItemCount() == -1) {
            showLoadingView()
        } else {
            if (results.size - hiddenPropertiesAdapter.hiddenCount > 0) {
                showContentView()
            } else {
                showZeroStateView()
            }
        }
    }

    /**
     * The three show methods switch between mutually exclusive states. In the loading state the
     * zero state is INVISIBLE and the count header is GONE.
     */
    private fun showLoadingView() {
        binding.loadingView.root.visibility = View.VISIBLE
        binding.zeroStateView.visibility = View.INVISIBLE
        binding.countLayout.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
    }

    private fun showZeroStateView() {
        binding.loadingView.root.visibility = View.GONE
        binding.zeroStateView.visibility = View.VISIBLE
        binding.countLayout.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
    }

    private fun showContentView() {
        binding.loadingView.root.visibility = View.GONE
        binding.zeroStateView.visibility = View.INVISIBLE
        binding.countLayout.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        // Showing content also refreshes the count header, so its text matches the current
        // presenter state.
        updateQuickReturn(presenter.searchInfo)
    }

    private fun launchSortDialog() {
        val searchValues = presenter.searchInfo.searchValues
        // Shown in the child fragment manager, starting from the current sort order and search
        // type. The fragment implements SortOrderListener through onSortOrderChanged.
        val dialog = SortOrderDialog.newInstance(searchValues.sortOrder, searchValues.searchType)
        dialog.show(childFragmentManager, "sortDialog")
    }

    override fun updateQuickReturn(searchInfo: SearchInfo) {
        // Maps the sort order to an entry in sort_order_types. DEFAULT and FEATURED_FIRST share
        // entry 0. Any other order gets null, and no sort label is appended.
        val sortOrderValues = resources.getStringArray(R.array.sort_order_types)
        val currentSpan: String?
        when (searchInfo.searchValues.sortOrder) {
            SortOrder.DEFAULT, SortOrder.FEATURED_FIRST -> {
                currentSpan = sortOrderValues[0]
            }

            SortOrder.PRICE_LOWEST_TO_HIGHEST -> currentSpan = sortOrderValues[1]

            SortOrder.PRICE_HIGHEST_TO_LOWEST -> currentSpan = sortOrderValues[2]

            SortOrder.NEWEST_LISTINGS -> currentSpan = sortOrderValues[3]

            SortOrder.EXPIRING_SOON -> currentSpan = sortOrderValues[4]

            SortOrder.TITLE_ALPHABETICALLY -> currentSpan = sortOrderValues[5]

            SortOrder.EARLIEST_OPEN_HOME -> currentSpan = sortOrderValues[6]

            else -> currentSpan = null
        }

        // Counts only real listings. For example, 25 items minus 3 ads, 2 recommendations and 1
        // hidden listing gives 19, formatted as "19" with the plural for 19.
        val itemCount = presenter.itemCount - (
            presenter.adCount +
                presenter.recommendationsCount + hiddenPropertiesAdapter.hiddenCount
            )
        val resultsText =
            String.format(Locale.getDefault(), "%d %s", itemCount, resources.getQuantityString(R.plurals.listings, itemCount))

        val quickReturnPieces = resources.getStringArray(R.array.sort_order_and_listing_count_sub_parts)

        binding.countTextView.apply {
            // Entry 1 of the sub-parts is a format string that takes the count text. Entry 0 and
            // the coloured sort label follow, separated by spaces.
            text = Spanny(String.format(quickReturnPieces[1], resultsText))
                .append(" ")
                .append(quickReturnPieces[0])
                .append(" ")
                .append(
                    currentSpan,
                    ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.sorted_text_view))
                )

            val fragment = this@SearchResultsFragment

            setOnClickListener {
                // The flag is set when the dialog opens, whether or not the user then picks a new
                // order.
                fragment.searchOnStart = true
                fragment.launchSortDialog()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that is not an SrpViewSwitcher is logged, and the field is left null.
        srpViewSwitcher = parentFragment as? SrpViewSwitcher ?: run {
            logger.log(Log.ERROR, "searchResultsFragment", "Context is not an instance of SrpViewSwitcher")
            null
        }
    }

    override fun onSortOrderChanged(sortOrder: SortOrder) {
        // The flag is set before the presenter changes the order, so the first page in the new
        // order replaces the list.
        searchOnStart = true
        presenter.onSortOrderChanged(sortOrder)
    }

    /**
     * Ad loading and ad-loaded notices are both handed straight to the adapter.
     */
    override fun loadAd(viewEvent: LoadSearchAd) = hiddenPropertiesAdapter.loadAd(viewEvent)

    override fun notifyAdLoaded(ad: SearchResultAd) = hiddenPropertiesAdapter.notifyAdLoaded(ad)

    /**
     * Turns off predictive item animations, and catches IndexOutOfBoundsException thrown during
     * layout, logging it instead of letting it propagate.
     */
    class SearchResultsGridLayoutManager(spanCount: Int, orientation: Int) :
        StaggeredGridLayoutManager(spanCount, orientation) {

        override fun supportsPredictiveItemAnimations() = false

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (err: IndexOutOfBoundsException) {
                logger.logException(Log.ERROR, "searchResultsFragment", "An error occurred when try to add new item on the list", err)
            }
        }

        @Inject
        lateinit var logger: Logger
    }

    override fun getMVPView(): SearchResultsView = this

    companion object {
        /**
         * Pixels of accumulated vertical scroll needed before the count header hides or shows
         * again.
         */
        private val HIDE_THRESHOLD = 500

        /**
         * Puts the flag into the arguments. onCreate reads it once and then removes the key.
         */
        fun newInstance(searchOnStart: Boolean): SearchResultsFragment {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_SEARCH_ON_START", searchOnStart)

            val fragment = SearchResultsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The old list is results and the new list is pageResults. Rows match by position only, so
     * inserting one row at the front reports every later position as changed rather than moved.
     */
    private class SearchResultsDiffCallback(
        private val pageResults: List<SearchResult>,
        private val results: List<SearchResult>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = results.size
        override fun getNewListSize() = pageResults.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            results[oldItemPosition] == pageResults[newItemPosition]

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemPosition == newItemPosition

        /**
         * DiffUtil asks for a payload only for rows that match by position but differ in content.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {

            val oldResult = results[oldItemPosition]
            val newResult = pageResults[newItemPosition]
            // Returns this payload value only for the same listing with a changed watchlist flag.
            // Every other change uses the default payload from DiffUtil.Callback.
            return if (oldResult is SearchResult.Listing && newResult is SearchResult.Listing &&
                oldResult.listing.listingId == newResult.listing.listingId &&
                oldResult.listing.isOnWatchList != newResult.listing.isOnWatchList) {
                // Payload for a watchlist state change only
                3
            } else {
                super.getChangePayload(oldItemPosition, newItemPosition)
            }
        }
    }
}
