/*
 * Hosts a search, refine or edit form as a ViewPager with one RefineFragment page per Category,
 * plus a Compose category carousel and a bottom action view showing a result count. The mode
 * argument picks the starting page, the screen-view analytics and the back behaviour.
 * lastPagerItem is the shared page state: it is restored by StateSaver, possibly replaced in
 * onCreate, updated on page selection, and read by reset, search and the search-info subscription.
 * Pages report refine progress through the listener methods into the view model, whose view state
 * drives the action view. The pager adapter is created only in onActivityCreated, so the click,
 * permission and location handlers depend on that step having run.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.search.analytics.Event
import nz.co.fenrevel.property.feature.search.analytics.trackUiCategorySelection
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.analytics.Screen
import nz.co.fenrevel.property.feature.search.arch.SearchViewModel
import nz.co.fenrevel.property.feature.search.arch.SearchViewModelFactory
import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences
import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.ui.RefineMode
import nz.co.fenrevel.property.feature.search.ui.theme.PropertyTheme
import nz.co.fenrevel.property.feature.search.ui.widget.Category
import nz.co.fenrevel.property.feature.search.ui.widget.CategoryCarousel
import nz.co.fenrevel.property.feature.search.util.searchResultsParentFragment
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.SearchFragmentBinding
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import timber.log.Timber

/**
 * Fragment UI for the search screen, which can be used as a search, refine or edit form,
 * depending on the [mode].
 */
class SearchFragment : AbstractFragment(), RefineFragment.SearchRefineProgressListener, RefineFragment.BackListener {
    /**
     * Resolved in onAttach; the null-safe calls in dismissSearch and continueSearch do nothing
     * when neither the host nor the parent supplies one.
     */
    private var callback: Callback? = null

    /**
     * Pager page index, where -1 means no page chosen yet. The generated saver writes it in
     * onSaveInstanceState and restores it at the start of onCreate.
     */
    @JvmField
    @State
    var lastPagerItem = -1

    /**
     * Read from the arguments in onCreate; handleBackPress and onSearchClick branch on it.
     */
    lateinit var mode: RefineMode

    /**
     * Scoped to this fragment and built by the injected factory, so the first access must come
     * after injection.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    // Injected
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analytics: PropertySearchAnalytics

    @Inject
    lateinit var propertySearchPreferences: PropertySearchPreferences

    @Inject
    lateinit var searchInfoRepository: SearchInfoRepository

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    /**
     * Holds the search-info subscription from onActivityCreated; it is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: SearchFragmentBinding

    /**
     * Assigned in onActivityCreated; the reset click, showRefineScrollBar, onSearchClick and
     * getLocation all read it.
     */
    private lateinit var adapter: SearchPagerAdapter

    /**
     * Fragment pager adapter that keeps weak references to the instantiated page fragments by position.
     */
    inner class SearchPagerAdapter(fm: FragmentManager, private val pager: ViewPager) : FragmentPagerAdapter(fm) {
        /**
         * Entries are added in instantiateItem and removed in destroyItem, so a lookup returns
         * null for a page the pager does not currently hold.
         */
        internal val fragmentReferenceMap = WeakHashMap<Int, SearchableFragment>()

        /**
         * Null when the selected page has no entry in the map.
         */
        internal val currentFragment: SearchableFragment?
            get() = fragmentReferenceMap[pager.currentItem]

        /**
         * Maps a position to a SearchType by comparing it with Category ordinals, so the page
         * order follows the Category declaration order. For example, the position equal to
         * RURAL_FOR_SALE.ordinal yields a RefineFragment for SearchTypeRural. Any other position
         * throws.
         */
        override fun getItem(position: Int): Fragment {
            val searchType: SearchType = when (position) {
                Category.RESIDENTIAL_FOR_SALE.ordinal ->
                    SearchTypeResidentialSale()
                Category.RESIDENTIAL_FOR_RENT.ordinal ->
                    SearchTypeResidentialRent()
                Category.FLATMATES_WANTED.ordinal ->
                    SearchTypeFlatmatesWanted()
                Category.RURAL_FOR_SALE.ordinal ->
                    SearchTypeRural()
                Category.COMMERCIAL_FOR_SALE.ordinal ->
                    SearchTypeCommercialSale()
                Category.COMMERCIAL_FOR_LEASE.ordinal ->
                    SearchTypeCommercialLease()
                Category.RETIREMENT_VILLAGES.ordinal ->
                    SearchTypeRetirementVillages()
                else -> throw IllegalStateException("incorrect position requested")
            }

            return RefineFragment.newInstance(searchType)
        }

        /**
         * One page per Category entry, so getItem must handle every entry's ordinal.
         */
        override fun getCount(): Int = Category.entries.size

        /**
         * The map is filled here rather than in getItem, because the super call can return a
         * fragment the FragmentManager restored after recreation without calling getItem. The cast
         * requires every page to implement SearchableFragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as SearchableFragment
            fragmentReferenceMap[position] = fragment
            return fragment
        }

        /**
         * Dropping the entry keeps currentFragment and the reset and scroll-bar lookups from
         * reaching a destroyed page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            super.destroyItem(container, position, item)
            fragmentReferenceMap.remove(position)
        }
    }

    /**
     * Order matters: the restored lastPagerItem is then replaced by the stored preference in
     * SEARCH mode, or by the search info's pager index in REFINE mode when search info is present.
     * EDIT mode keeps the restored value, or -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)

        // newInstance always puts the mode; if the argument is absent, the cast to the non-null
        // RefineMode throws.
        mode = arguments?.getSerializable(ARGUMENT_MODE) as RefineMode

        if (mode == RefineMode.SEARCH) {
            lastPagerItem = propertySearchPreferences.lastSearchType
        }

        if (mode == RefineMode.REFINE) {
            val searchInfo =
                    arguments?.getParcelable<SearchInfo>(ARGUMENT_SEARCH_INFO)
            searchInfo?.let { lastPagerItem = it.searchValues.searchType.searchFormPagerIndex }
        }

        // Screen views are tracked only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            when (mode) {
                RefineMode.SEARCH -> {
                    analytics.track(Screen.ScreenView.SearchForm)
                }
                RefineMode.REFINE -> {
                    analytics.track(Screen.ScreenView.RefineForm)
                }
                else -> {}
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchFragmentBinding.bind(view)

        binding.searchActionView.searchButtonContainer.setOnClickListener {
            onSearchClick()
        }

        // The view model is told that a refine started before the page resets its form. When the
        // target page is not in the adapter map, the click does nothing.
        binding.searchActionView.textViewReset.setOnClickListener {
            // fall back to the first page if no page has been selected yet
            val pageItem = if (lastPagerItem == -1) {
                FIRST_POSITION
            } else {
                lastPagerItem
            }

            // The cast requires the page held at this position to be a RefineFragment.
            if (adapter.fragmentReferenceMap.containsKey(pageItem)) {
                val fragment = adapter.fragmentReferenceMap[pageItem] as RefineFragment
                viewModel.onRefineStart()
                fragment.onResetClick()
            }
        }
    }

    /**
     * Called on every start; observeViewState removes earlier observers, so only one stays
     * registered.
     */
    override fun onStart() {
        super.onStart()
        observeViewState()
    }

    override fun inject(): Unit =
        PropertySearchComponentHelper.getComponent(this).inject(this)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first; searchResultsParentFragment() is used only when the
        // host does not implement Callback.
        callback = context as? Callback ?: searchResultsParentFragment()
    }

    /**
     * Sends an analytics event labelled with the current page's category. A page index outside the
     * listed categories throws IllegalArgumentException. This reads binding, so the view must
     * already be created.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        when (binding.searchTypePager.currentItem) {
            Category.RESIDENTIAL_FOR_SALE.ordinal -> analytics.track(Event.MultiWindowMode("search/ForSale"))
            Category.RESIDENTIAL_FOR_RENT.ordinal -> analytics.track(Event.MultiWindowMode("search/ToRent"))
            Category.FLATMATES_WANTED.ordinal -> analytics.track(Event.MultiWindowMode("search/FlatmatesWanted"))
            Category.RURAL_FOR_SALE.ordinal -> analytics.track(Event.MultiWindowMode("search/Rural"))
            Category.COMMERCIAL_FOR_SALE.ordinal -> analytics.track(Event.MultiWindowMode("search/CommercialForSale"))
            Category.COMMERCIAL_FOR_LEASE.ordinal -> analytics.track(Event.MultiWindowMode("search/CommercialForLease"))
            Category.RETIREMENT_VILLAGES.ordinal -> analytics.track(Event.MultiWindowMode("search/RetirementVillages"))
            else -> throw IllegalArgumentException("Unknown search fragment page")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The generated saver writes lastPagerItem into the same bundle that onCreate later reads.
        StateSaver.saveInstanceState(this@SearchFragment, outState)
    }


    /**
     * Hides the keyboard before handing control to the callback.
     */
    private fun dismissSearch() {
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        callback?.onDismissSearch()
    }

    fun continueSearch(useOriginalSearch: Boolean = false) {
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        // Only deliver the callback while the fragment is resumed.
        lifecycleScope.launch {
            // If the fragment is not resumed, the block waits until it is. It runs again on every
            // later resume until lifecycleScope is cancelled at destroy.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                callback?.onContinueSearch(useOriginalSearch)
            }
        }
    }

    /**
     * Replaces whatever is in refineFragmentContainer with this fragment under
     * SEARCH_RESULTS_FRAGMENT_TAG; commit() applies the change asynchronously.
     */
    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(R.id.refineFragmentContainer, this,
                SEARCH_RESULTS_FRAGMENT_TAG
            )
            .commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setHasOptionsMenu(true)
        binding.searchToolbar.setNavigationOnClickListener {
            handleBackPress()
        }

        // The pages are child fragments of this fragment, so the childFragmentManager restores
        // them with it.
        adapter = SearchPagerAdapter(childFragmentManager, binding.searchTypePager)
        binding.searchTypePager.adapter = adapter
        // With the limit equal to the number of categories, every page stays instantiated, so
        // fragmentReferenceMap can hold all of them. On first creation the pager's default limit
        // applies.
        if (savedInstanceState != null) {
            // we only need to restore the offscreen page limit if the fragment was destroyed
            // and now re-created
            binding.searchTypePager.offscreenPageLimit = Category.entries.size
        }

        binding.searchTypePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // The keyboard is hidden only when scrolling has settled, so drags and settling frames
            // leave it alone.
            override fun onPageScrollStateChanged(state: Int) {
                // hide keyboard once the pager has settled
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    activity?.let { KeyboardUtil.hideKeyboard(it) }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selecting a page saves its index for the next search, updates the view model (which
            // also drives the carousel), sends the category analytics and shows that page's scroll
            // bar. Positions outside the listed categories send no analytics, because this when
            // has no else branch.
            override fun onPageSelected(position: Int) {
                lastPagerItem = position

                viewModel.onPageChanged(position)

                // send analytics on page change
                when (position) {
                    Category.RESIDENTIAL_FOR_SALE.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeResidentialSale())
                    }
                    Category.RESIDENTIAL_FOR_RENT.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeResidentialRent())
                    }
                    Category.FLATMATES_WANTED.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeFlatmatesWanted())
                    }
                    Category.RURAL_FOR_SALE.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeRural())
                    }
                    Category.COMMERCIAL_FOR_SALE.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeCommercialSale())
                    }
                    Category.COMMERCIAL_FOR_LEASE.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeCommercialLease())
                    }
                    Category.RETIREMENT_VILLAGES.ordinal -> {
                        analytics.trackUiCategorySelection(SearchTypeRetirementVillages())
                    }

                }

                showRefineScrollBar(position)
            }
        })

        // The carousel reads the view model's current page during composition. Tapping a category
        // sets the pager item, which reaches onPageSelected and so viewModel.onPageChanged.
        binding.propertyTypeSelectionComposeView.setContent {
            PropertyTheme {
                val currentCategory = Category.entries[viewModel.currentPageState.intValue]
                CategoryCarousel(selectedCategory = currentCategory) {
                    binding.searchTypePager.currentItem = it.ordinal
                }
            }
        }

        // On each emission the pager moves to lastPagerItem, or to the search info's pager index
        // when lastPagerItem is -1; for example, a fresh EDIT form follows the search info. The
        // view model is updated explicitly, because setting currentItem to the page already
        // selected does not fire onPageSelected. Errors are only logged.
        searchInfoRepository.observeSearchInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { searchInfo ->
                        binding.searchTypePager.currentItem =
                            if (lastPagerItem == -1) searchInfo.searchValues.searchType.searchFormPagerIndex else lastPagerItem

                        viewModel.onPageChanged(binding.searchTypePager.currentItem)
                    }
                )
                .addTo(disposables)
    }

    /**
     * Does nothing for a page that is not in the map; the cast requires the page to be a
     * RefineFragment.
     */
    internal fun showRefineScrollBar(page: Int) {
        if (adapter.fragmentReferenceMap.containsKey(page)) {
            (adapter.fragmentReferenceMap[page] as RefineFragment).showScrollBar()
        }
    }

    /**
     * Handle the android back press.
     */
    override fun handleBackPress() {
        // REFINE returns to the results with the original search and tracks the results list view;
        // SEARCH and EDIT just dismiss.
        when (mode) {
            RefineMode.SEARCH -> dismissSearch()
            RefineMode.REFINE -> {
                continueSearch(true)
                val eventScreen = Screen.ScreenView.SearchResultsListView()
                analytics.track(eventScreen)
            }
            RefineMode.EDIT -> dismissSearch()
        }
    }

    /**
     * Records the analytics event for the mode, then stores lastPagerItem so that the next
     * SEARCH-mode onCreate starts on this page, and finally runs the search on the currently
     * selected page.
     */
    private fun onSearchClick() {
        when (mode) {
            RefineMode.SEARCH ->
                analytics.track(Event.SearchFormSearchClick)
            RefineMode.REFINE,
            RefineMode.EDIT ->
                analytics.track(Event.RefineFormSearchClick)
        }

        // When no page has been selected yet, -1 is stored here.
        propertySearchPreferences.lastSearchType = lastPagerItem
        adapter.currentFragment!!.search()
        val eventScreen = Screen.ScreenView.SearchResultsListView()
        analytics.track(eventScreen)
    }

    override fun onDestroyView() {
        // The subscription is disposed only if it is still live, and the field is reset so that a
        // later view does not see a stale handle.
        locationSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                locationSubscription = null
            }
        }
        // clear, unlike dispose, leaves the container usable for subscriptions added when the
        // view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Other request codes are ignored. Either a fine or a coarse grant leads to getLocation;
        // otherwise a Snackbar offers a shortcut to the app's settings.
        when (requestCode) {
            REQUEST_ACCESS_LOCATION_PERMISSION -> {
                if (isLocationPermissionGranted()) {
                    getLocation()
                } else {
                    Snackbar.make(requireView(),
                        R.string.enable_location_permission,
                        Snackbar.LENGTH_LONG)
                        .setAction(R.string.settings) {
                            requireActivity().startActivity(
                                createAppSettingsIntent(context?.packageName ?: ""))
                        }
                        .show()
                }
            }
        }
    }

    /**
     * The package URI opens this app's details screen. FLAG_ACTIVITY_NEW_TASK starts that screen
     * in its own task.
     */
    private fun createAppSettingsIntent(packageName: String): Intent {
        return Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:$packageName")
        }
    }

    // Location Services

    private var locationSubscription: Disposable? = null

    /**
     * The call in this file comes only after isLocationPermissionGranted has returned true; a
     * permission revoked in between surfaces as the SecurityException handled below.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        try {
            val client = LocationServices.getFusedLocationProviderClient(requireContext())
            // The callback may arrive after the fragment is detached, hence the isAdded check.
            // Only the presence of a location matters here: the current page is told that
            // permission was granted, and the location value itself is not passed on.
            client.lastLocation.addOnSuccessListener { location ->
                if (!isAdded) return@addOnSuccessListener
                if (location != null) {
                    adapter.currentFragment!!.onLocationPermissionGranted()
                } else {
                    Toast.makeText(requireContext(), R.string.error_message_cannot_get_location, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: SecurityException) {
            logger.logException(Log.ERROR, "", e)
            Toast.makeText(requireContext(), R.string.error_message_cannot_get_location, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Either location precision is enough to continue.
     */
    private fun isLocationPermissionGranted(): Boolean {
        val permissionRequester = PermissionRequester()
        return permissionRequester.permissionIsGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionRequester.permissionIsGranted(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
    }


    /**
     * The pages call these three methods to report refine progress. Each one forwards to the view
     * model, whose view state is rendered in observeViewState.
     */
    override fun onRefineStart() {
        viewModel.onRefineStart()
    }

    override fun onRefineDone(resultCount: Int) {
        viewModel.onRefineDone(resultCount)
    }

    override fun onRefineError() {
        viewModel.onRefineError()
    }


    /**
     * ReadyOnLaunch shows the search button. Loading shows the spinner. ReadyWithData shows the
     * count, choosing the plural wording from resultsCount (for example, 1 selects the singular
     * quantity string). Error shows the count container and a toast. isInvisible keeps the hidden
     * views' space, so the action view keeps its size.
     */
    private fun observeViewState() {
        // Observed with the fragment as owner and started from onStart; earlier observers for
        // this owner are removed first so repeated starts keep a single observer.
        viewModel.viewState.removeObservers(this)
        // Observing with the fragment as owner keeps delivering while it is started; the
        // removeObservers call above prevents duplicate observers.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is SearchViewModel.ViewState.ReadyOnLaunch -> {
                    with(binding.searchActionView) {
                        resultsCountProgressBar.isVisible = false
                        resultsCountContainerLayout.isInvisible = true
                        TransitionManager.beginDelayedTransition(resultsCountContainerLayout)
                        searchButton.isVisible = true
                    }
                }

                is SearchViewModel.ViewState.Loading -> {
                    with(binding.searchActionView) {
                        searchButton.isInvisible = true
                        resultsCountContainerLayout.isInvisible = true
                        resultsCountProgressBar.isVisible = true
                    }

                }

                is SearchViewModel.ViewState.ReadyWithData -> {
                    with(binding.searchActionView) {
                        resultsCountProgressBar.isVisible = false
                        searchButton.isInvisible = true

                        resultsCountTextView.text = viewState.resultsCount.toString()
                        listingsTextView.text =
                            resources.getQuantityText(
                                    R.plurals.refine_result_count_second_part,
                                    viewState.resultsCount
                                )

                        TransitionManager.beginDelayedTransition(resultsCountContainerLayout)
                        resultsCountContainerLayout.isVisible = true
                    }
                }

                is SearchViewModel.ViewState.Error -> {
                    with(binding.searchActionView) {
                        resultsCountProgressBar.isVisible = false
                        searchButton.isInvisible = true
                        resultsCountContainerLayout.isVisible = true
                    }
                    Toast.makeText(context, R.string.zero_state_error_title_search_results, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Implemented by the host activity or by the parent found through
     * searchResultsParentFragment().
     */
    interface Callback {
        fun onContinueSearch(useOriginalSearch: Boolean)
        fun onDismissSearch()
    }

    companion object {

        private const val ARGUMENT_MODE = "mode"
        private const val ARGUMENT_SEARCH_INFO = "search_info"
        /**
         * The tag under which show() adds this fragment.
         */
        private const val SEARCH_RESULTS_FRAGMENT_TAG = "refine_dialog"
        private const val REQUEST_ACCESS_LOCATION_PERMISSION = 12
        private const val FIRST_POSITION = 0

        /**
         * The arguments are the only source of mode; searchInfo may be null and is read only in
         * REFINE mode.
         */
        fun newInstance(
            mode: RefineMode,
            searchInfo: SearchInfo?
        ): SearchFragment =
                SearchFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARGUMENT_MODE, mode)
                        putParcelable(ARGUMENT_SEARCH_INFO, searchInfo)
                    }
                }

    }
}
