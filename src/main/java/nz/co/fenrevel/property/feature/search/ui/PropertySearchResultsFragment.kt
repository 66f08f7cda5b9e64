/*
 * Hosts the property search results screen: the toolbar offers refine and favourite actions, and a
 * list or map child fragment is swapped into mainContent. onViewCreated uses the arguments, any
 * saved state and whether the search has bounds to choose the first view and refine mode; a dialog
 * may open straight away. Search state lives in the injected searchManager. onCreate restores the
 * search info and the refine-dialog flag from the bundle, and the @State fields come back through
 * StateSaver in onCreateView. Favourite status arrives in two ways: through EventBus events while
 * started, and through results from the favourite settings flow. Each of them ends in
 * updateFavouritesMenuItem, which redraws the heart icon.
 */
package nz.co.fenrevel.property.feature.search.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.feature.search.analytics.Button
import nz.co.fenrevel.property.feature.search.analytics.Event
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.analytics.Screen
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponent
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.LastSearchTimestampProvider
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.ShowNewSearchRefinementDialogListener
import nz.co.fenrevel.property.feature.search.model.SrpViewSwitcher
import nz.co.fenrevel.property.feature.search.model.copyWithAttributes
import nz.co.fenrevel.property.feature.search.ui.event.SearchFavouriteState
import nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment
import nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment
import nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment
import nz.co.fenrevel.property.feature.search.ui.util.Toaster
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.property.feature.search.util.district
import nz.co.fenrevel.property.feature.search.util.region
import nz.co.fenrevel.property.feature.search.util.suburb
import nz.co.fenrevel.property.feature.search.util.hasArgumentByKey
import nz.co.fenrevel.property.feature.search.util.removeArgumentByKey
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.FragmentSearchConvertedResultsBinding
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.toReadableFormat
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteResultType.AddFavourite
import nz.co.fenrevel.wrapper.util.FavouriteResultType.DeleteFavourite
import nz.co.fenrevel.wrapper.util.FavouriteResultType.EmailFrequencyUpdate
import nz.co.fenrevel.wrapper.util.FavouriteResultType.FavouriteLabelUpdated
import nz.co.fenrevel.wrapper.util.FavouriteResultType.PushFrequencyAdd
import nz.co.fenrevel.wrapper.util.FavouriteType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Takes callbacks from the search dialog (continue or dismiss), from the refine location flow,
 * from the list/map views (switch view, zero-state refine) and from anything asking for the last
 * search timestamp.
 */
@Instrumented
class PropertySearchResultsFragment :
    DaggerFragment(),
    SearchFragment.Callback,
    RefineFragment.SearchRefineLocationRequestListener,
    LastSearchTimestampProvider,
    SrpViewSwitcher,
    ShowNewSearchRefinementDialogListener {

    /**
     * Chosen once from the arguments; MEMBER hides both the refine item and the favourite item.
     */
    private enum class ResultType {
        SEARCH,
        MEMBER
    }

    /**
     * Set in createComponent and returned from it.
     */
    private lateinit var component: PropertySearchComponent

    private val toaster = Toaster()

    lateinit var analytics: PropertySearchAnalytics

    lateinit var sessionManager: SessionManager
    lateinit var searchManager: SearchManager
    lateinit var navigator: PropertySearchNavigator
    /**
     * Passed as the mode of every SearchFragment this screen opens. onViewCreated may set it to
     * EDIT or SEARCH, and onContinueSearch returns it to REFINE.
     */
    @JvmField @State var refineMode: RefineMode = RefineMode.REFINE
    lateinit var loginNavigator: LoginNavigator
    lateinit var appConfig: RemoteConfig
    lateinit var propertySearchViewProvider: PropertySearchViewProvider
    lateinit var logger: Logger

    /**
     * A non-null favouriteId means the current search is saved, which gives the filled heart; a
     * non-blank favouriteLabel is sent to the settings flow as emailSelected.
     */
    @JvmField @State var favouriteType: FavouriteType? = null
    @JvmField @State var favouriteId: Int? = null
    @JvmField @State var favouriteLabel: String? = null

    /**
     * Read from the arguments only on a fresh creation. onResume clears it once if it equals the
     * home screen FAB source, so that the next resume does track the list view.
     */
    @JvmField @State var origin: String? = null

    /**
     * Holds SRP_LIST_MODE (0) or SRP_MAP_MODE (1); switchSearchViews also writes it into the
     * arguments.
     */
    @State var currentSearchViewType: Int = 0

    /**
     * Set from isChangingConfigurations in onStop, so the resume that follows a rotation does not
     * send a second list-view screen event.
     */
    @JvmField @State var configChanged: Boolean = false

    /**
     * Read from the "last_search_time" argument, with Long.MAX_VALUE when it is absent.
     * onContinueSearch sets it to null once the user runs a search.
     */
    private var lastSearchTimestamp: Long? = null

    /**
     * A copy of the search taken when the refine dialog opens; onContinueSearch(true) puts it back
     * into searchManager.
     */
    private var originalSearchInfo: SearchInfo? = null

    @JvmField @State var pendingWatchlistItem: Listing? = null

    /**
     * True when the saved bundle records that the refine dialog was attached, so onViewCreated
     * opens it again.
     */
    private var refinePreviouslyShown: Boolean = false
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    private lateinit var binding: FragmentSearchConvertedResultsBinding

    /**
     * Lazy, so the first read must come after onCreateView has inflated binding; the reveal
     * animation runs on this view.
     */
    val parentView: View by lazy { binding.navigationSearchResults.parent as View }

    private val disposables = CompositeDisposable()

    /**
     * Computed on first access only. The example: arguments holding "member_id" give MEMBER, and
     * missing arguments give SEARCH.
     */
    private val mode: ResultType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            if (it.containsKey("member_id")) ResultType.MEMBER else ResultType.SEARCH
        } ?: ResultType.SEARCH
    }

    /**
     * Builds the search component from the "search_info" argument and the optional "member_id".
     * Without search info it uses an empty parameter list with residential-sale values. It throws
     * when the application does not implement DaggerApplication.
     */
    override fun createComponent(): PropertySearchComponent {
        if (!(requireActivity().application is DaggerApplication)) {
            throw IllegalStateException(
                "Consuming application must implement DaggerApplication"
            )
        }
        val propertySearchActivityComponent =
            PropertySearchComponentHelper.create(requireActivity().applicationContext)
        val searchInfoArg = arguments?.get("search_info") as? SearchInfo
        val memberIdArg = arguments?.get("member_id") as? String
        component = propertySearchActivityComponent
            .searchInfo(
                searchInfoArg
                    ?: SearchInfo(
                        emptyList(),
                        SearchValues(SearchTypeResidentialSale())
                    )
            )
            .memberId(memberIdArg)
            .build()
        return component
    }

    /**
     * The cast throws ClassCastException for any other component type; a null component simply
     * skips injection.
     */
    override fun inject(daggerComponent: DaggerComponent) {
        inject(daggerComponent as PropertySearchComponent?)
    }

    @Suppress("UNUSED_VARIABLE", "LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            origin = arguments?.get("origin_analytics_label") as? String
        }
        // Runs on every view creation, so the argument value returns until onContinueSearch
        // removes it.
        lastSearchTimestamp = arguments?.get("last_search_time") as? Long ?: Long.MAX_VALUE
        val map = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG)
        val searchResults = childFragmentManager.findFragmentByTag(SEARCH_RESULTS_FRAGMENT_TAG)
        // Both tags are missing only when the child fragment manager has never attached either
        // view.
        val noFragments = map == null && searchResults == null
        val hasSearchBounds =
            searchManager.searchInfo.searchValues.bounds != null ||
                searchManager.searchInfo.useCurrentLocation
        // With saved state, currentSearchViewType already holds the restored value. The example: a
        // fresh launch with bounds and no child fragments gives map mode; otherwise the
        // CURRENT_SEARCH_VIEW_TYPE argument decides.
        if (savedInstanceState == null) {
            val showMode =
                if (hasSearchBounds && noFragments) {
                    true
                } else {
                    arguments?.getInt(CURRENT_SEARCH_VIEW_TYPE) == SRP_MAP_MODE
                }
            // The map screen event is sent only when an origin label argument exists.
            if (showMode) {
                (arguments?.get("origin_analytics_label") as? String)
                    ?.let { analytics.track(Screen.ScreenView.SearchResultsMapView(it)) }
            }
            currentSearchViewType = if (showMode) SRP_MAP_MODE else SRP_LIST_MODE
        }

        // The example: no edit flag, a fresh launch, empty attributes, no member id, no bounds and
        // no child fragments gives SEARCH mode with results hidden. Every other case shows
        // results.
        var showSearchResults = false
        val showEditParam = arguments?.get("show_search_edit") as? Boolean
        if (showEditParam != null && showEditParam) {
            /* MOVE TO EDIT MODE */
            refineMode = RefineMode.EDIT
            showSearchResults = true
        } else {
            if (savedInstanceState == null &&
                searchManager.searchInfo.searchValues.attributesInfo.isEmpty() &&
                !hasArgumentByKey("member_id")
            ) {
                if (!hasSearchBounds && noFragments) {
                    /* MOVE TO SEARCH MODE */
                    refineMode = RefineMode.SEARCH
                    showSearchResults = false
                } else {
                    showSearchResults = true
                }
            } else {
                showSearchResults = true
            }
        }

        val toolbar = binding.toolbar
        // Because it is tied to viewLifecycleOwner at RESUMED, the menu is added on resume and
        // taken away when the view leaves the resumed state.
        toolbar.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        toolbar.setNavigationOnClickListener { onDismissSearch() }
        // handle rotation where dialog was showing
        if (refineMode == RefineMode.SEARCH || refinePreviouslyShown) {
            showRefineDialog()
        }

        // It is called again in onResume, because onStop removes the listeners.
        searchManager.setListeners()
        val fragmentToShow: Fragment
        val fragmentTag: String
        // Reuses an attached map fragment when one exists, otherwise the provider's. Writing it
        // back means the provider holds the instance that is actually shown.
        if (currentSearchViewType == SRP_MAP_MODE) {
            fragmentTag = MAP_FRAGMENT_TAG
            var mapFragment = childFragmentManager.findFragmentByTag(fragmentTag)
            if (mapFragment == null) {
                mapFragment = propertySearchViewProvider.mapSearchFragment
            }
            propertySearchViewProvider.mapSearchFragment = mapFragment
            fragmentToShow = mapFragment
        } else {
            fragmentTag = SEARCH_RESULTS_FRAGMENT_TAG
            fragmentToShow =
                // reuse the results fragment with a query args reference
                childFragmentManager.findFragmentByTag(fragmentTag) ?: SearchResultsFragment
                    .newInstance(showSearchResults)
        }

        // The tag lets later findFragmentByTag calls find this child. commit is asynchronous, so
        // the child attaches after this method returns.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.mainContent, fragmentToShow, fragmentTag)
        transaction.commit()

        if (savedInstanceState == null) {
            // The view stays hidden until the first global layout, because the circular reveal
            // needs measured width and height. The listener removes itself, so the animation plays
            // once.
            if (shouldRevealAnimate()) {
                parentView.visibility = View.INVISIBLE
                centerX = arguments?.get("center_x") as? Int ?: 0
                centerY = arguments?.get("center_y") as? Int ?: 0
                val viewTreeObserver = parentView.viewTreeObserver
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                doEnterRevealAnimate()
                                parentView.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        }
                    )
                }
            }
        } else {
            // A restored screen appears at once, with no reveal.
            parentView.visibility = View.VISIBLE
        }

        // A login result code of 1405 continues the favourite flow; any other code is ignored.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                1405 -> toggleSearchFavourite()
            }
        }
    }

    /**
     * onCreateMenu inflates the menu and applies the mode rules. Any item other than refine or
     * favourite pops the back stack, and a NavHostController goes through the NavigationController
     * helper. Every selection returns true, so it is consumed here.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_property_search_results, menu)
            updateRefineMenuItem()
            updateFavouritesMenuItem()
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.refine_item -> {
                    showRefineDialog()
                }

                R.id.favourite_item -> {
                    onAddFavouriteClick()
                }

                else -> {
                    findNavController().run {
                        when (this) {
                            is NavHostController -> NavigationController.popBackStack(this)
                            else -> popBackStack()
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Does nothing when the menu is not inflated yet. In SEARCH mode the item is shown with
     * heart_fill when favouriteId is set and heart otherwise.
     */
    internal fun updateFavouritesMenuItem() {
        val itemFavourite = binding.toolbar.menu.findItem(R.id.favourite_item)
        itemFavourite?.run {
            isVisible = when (mode) {
                ResultType.SEARCH -> {
                    val iconName =
                        if (favouriteId != null) R.drawable.heart_fill else R.drawable.heart
                    setIcon(iconName)
                    true
                }

                ResultType.MEMBER -> false
            }
        }
    }

    /**
     * The refine item is visible only in SEARCH mode.
     */
    private fun updateRefineMenuItem() {
        val itemFilter = binding.toolbar.menu.findItem(R.id.refine_item)
        itemFilter?.run {
            isVisible = when (mode) {
                ResultType.SEARCH -> {
                    true
                }

                ResultType.MEMBER -> false
            }
        }
    }

    /**
     * Loads the saved search into searchManager before the view exists, so the bounds and
     * attribute checks in onViewCreated see the restored search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<SearchInfo>("search_info")?.let { info ->
            searchManager.updateSearchInfo(info, SearchBehaviourConfig.default())
        }
        refinePreviouslyShown =
            savedInstanceState?.getBoolean("search_show_refine_on_launch") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchConvertedResultsBinding.inflate(
            inflater,
            container,
            false
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets paddings to the view, keeping the bottom padding.
            view.setPadding(insets.left, insets.top, insets.right, view.paddingBottom)
            // The insets are returned unconsumed, so child views receive them too.
            windowInsets
        }

        // The @State fields are restored here and not in onCreate, so they hold their saved values
        // before onViewCreated reads refineMode and currentSearchViewType.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.toolbar.also {
            // include the suburb district region in the toolbar title, or NZ if none of those exist
            val searchInfo = searchManager.searchInfo
            val toolbarTitle =
                searchInfo.searchValues.suburb(searchInfo.parameters)
                    ?: searchInfo.searchValues.district(searchInfo.parameters)
                    ?: searchInfo.searchValues.region(searchInfo.parameters)
                    ?: it.resources.getString(R.string.new_zealand)
            it.title = toolbarTitle
        }

        // Registers again on every resume, matching removeListeners in onStop.
        searchManager.setListeners()

        // Skip the list view event once when launched from the homescreen FAB
        if (origin == SEARCH_LAUNCH_SOURCE_HOMESCREEN_FAB) {
            origin = null
        } else if (!configChanged) {
            analytics.track(Screen.ScreenView.SearchResultsListView(origin))
        }
    }

    /**
     * Returns null after onContinueSearch; otherwise it returns the argument value or
     * Long.MAX_VALUE.
     */
    override fun lastSearchTimestamp(): Long? {
        return lastSearchTimestamp
    }

    @SuppressLint("CommitTransaction")
    override fun onContinueSearch(useOriginalSearch: Boolean) {
        // remove refine dialog
        try {
            childFragmentManager.run {
                findFragmentByTag(REFINE_SHOW_DIALOG_FRAGMENT_TAG)?.let {
                    beginTransaction().remove(it).commitNow()
                }
            }
        } catch (e: IllegalStateException) {
            logger.log(
                Log.DEBUG,
                PropertySearchResultsFragment::class.simpleName,
                "Exception on onContinueSearch: ${e.message}"
            )
        }

        // The snapshot is put back only when it differs from the current search, and it is cleared
        // in either case.
        if (useOriginalSearch) {
            originalSearchInfo?.let {
                if (it != searchManager.searchInfo) {
                    searchManager.updateSearchInfo(it, SearchBehaviourConfig.default())
                }
            }
            originalSearchInfo = null
        }

        // set favourite back to null
        favouriteId = null
        favouriteLabel = null
        updateFavouritesMenuItem()

        refineMode = RefineMode.REFINE
        lastSearchTimestamp = null
        // Removing the argument stops a later onViewCreated from reading the old timestamp back
        // in.
        removeArgumentByKey("last_search_time")
    }

    /**
     * Pops this screen off the navigation back stack. If the NavController is not available, the
     * IllegalStateException is only logged.
     */
    override fun onDismissSearch() {
        try {
            findNavController().run {
                when (this) {
                    is NavHostController -> NavigationController.popBackStack(this)
                    else -> popBackStack()
                }
            }
        } catch (e: IllegalStateException) {
            logger.log(
                Log.DEBUG,
                PropertySearchResultsFragment::class.simpleName,
                "Exception when dismissing search: ${e.message}"
            )
        }
    }

    /**
     * Events are received only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Read before the lifecycle moves on, so the next onResume knows whether this stop came
        // from a configuration change.
        configChanged = requireActivity().isChangingConfigurations
        super.onStop()
        EventBus.getDefault().unregister(this)
        // clear keeps the composite usable after a restart; dispose in onDestroy is final.
        disposables.clear()
        searchManager.removeListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun inject(component: PropertySearchComponent?) {
        component?.inject(this)
    }

    /**
     * These keys must match the ones onCreate reads back. The refine flag records whether the
     * dialog is attached right now.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("search_info", searchManager.searchInfo)
        outState.putBoolean("search_show_refine_on_launch", isRefineDialogAdded())
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    /**
     * Both coordinates are needed; centerX and centerY fall back to 0 only when one argument is
     * present but is not an Int.
     */
    private fun shouldRevealAnimate(): Boolean =
        hasArgumentByKey("center_x") &&
            hasArgumentByKey("center_y")

    /**
     * True when a fragment with the refine dialog tag is attached to the child manager.
     */
    private fun isRefineDialogAdded(): Boolean = childFragmentManager.findFragmentByTag(
        REFINE_SHOW_DIALOG_FRAGMENT_TAG
    ) != null

    fun showRefineDialog() {
        // Works from a copy, so changes made in the dialog do not touch the stored snapshot used
        // to cancel back.
        val searchInfo = searchManager.searchInfo.copyWithAttributes()
        originalSearchInfo = searchInfo
        SearchFragment.newInstance(
            mode = refineMode,
            searchInfo = searchInfo
        ).show(childFragmentManager)
    }

    /**
     * Sends two analytics events first. A logged-out user goes to login, and loginLauncher
     * continues with toggleSearchFavourite on result code 1405.
     */
    private fun onAddFavouriteClick() {
        analytics.track(Button.ButtonClick.SearchToolbarFavourite)
        analytics.track(Event.AddFavouriteClicked)
        // check login
        if (sessionManager.isSessionInitialised) {
            toggleSearchFavourite()
        } else {
            loginLauncher.launch(loginNavigator.getLoginIntent(requireActivity()))
        }
    }

    /**
     * Gathers the search string, type, frequencies and label for the favourite settings flow.
     * favorite is null when the search is not saved yet. A missing referring query id is sent as
     * an empty string. A null result from the flow is ignored.
     */
    private fun toggleSearchFavourite() {
        val searchString = searchManager.searchInfo.toSearchString()
        val searchType = searchManager.searchInfo.searchValues.apiSearchType.stringValue
        val favorite = favouriteId?.toString()
        val referringSearchQueryId = searchManager.referringSearchQueryId ?: ""
        val emailFrequency = searchManager.favouritesEmailFrequency
        val pushFrequency = searchManager.favouritesPushFrequency
        val savedSearchLabel = resolveSavedSearchLabel()
        val emailSelected = !favouriteLabel.isNullOrBlank()
        navigator.toFavouriteSearchSettings(
            childFragmentManager,
            this,
            referringSearchQueryId,
            searchString,
            searchType,
            favorite,
            emailFrequency,
            pushFrequency,
            savedSearchLabel,
            emailSelected
        ) { it?.let { result -> onFavouriteResult(result) } }
    }

    @Subscribe
    fun onEvent(event: SearchFavouriteState) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            Timber.d("Search response received:[%s]", event)
            var favouriteId: Int? = null
            var favouriteType: FavouriteType? = null
            var favouriteLabel: String? = null
            if (event.favouriteId != null && event.favouriteType != null) {
                try {
                    favouriteId = event.favouriteId!!.toInt()
                    favouriteType = event.favouriteType!!.toInt().let { FavouriteType.fromInt(it) }
                    favouriteLabel = event.favouriteLabel
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
            withContext(Dispatchers.Main) {
                this@PropertySearchResultsFragment.favouriteType = favouriteType
                this@PropertySearchResultsFragment.favouriteId = favouriteId
                this@PropertySearchResultsFragment.favouriteLabel = favouriteLabel
                updateFavouritesMenuItem()
            }
        }
    }

    // region favourites management
    private fun onFavouriteResult(resultType: FavouriteResultType) {
        try {
            when (resultType) {
                is AddFavourite -> onFavouriteAdded(resultType)
                is DeleteFavourite -> onFavouriteRemoved()
                is EmailFrequencyUpdate -> onEmailFrequencyUpdate(resultType)
                is PushFrequencyAdd -> onPushFrequencyUpdate(resultType)
                is FavouriteLabelUpdated -> onFavouriteLabelUpdated(resultType)
                else -> throw Exception((resultType as FavouriteResultType.Error).message)
            }
        } catch (e: Exception) {
            Timber.e("Error adding/updating/removing favourite search: ${e.message}")
            toaster.makeText(
                requireActivity(),
                getString(nz.co.fenrevel.common.R.string.error_generic_api),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the added toast, stores the new id as a SEARCH favourite with its email frequency,
     * then redraws the heart.
     */
    private fun onFavouriteAdded(resultType: AddFavourite) {
        toaster
            .makeText(
                requireActivity(),
                getString(R.string.added_to_favourites),
                Toast.LENGTH_SHORT
            )
            .show()

        favouriteId = resultType.favouriteId.toInt()
        favouriteType = FavouriteType.SEARCH
        searchManager.favouritesEmailFrequency = resultType.emailFrequency
        updateFavouritesMenuItem()
    }

    /**
     * Records the same state as an add, but with the updated toast.
     */
    private fun onEmailFrequencyUpdate(resultType: EmailFrequencyUpdate) {
        toaster
            .makeText(
                requireActivity(),
                getString(R.string.favourite_updated),
                Toast.LENGTH_SHORT
            )
            .show()

        favouriteId = resultType.favouriteId.toInt()
        favouriteType = FavouriteType.SEARCH
        searchManager.favouritesEmailFrequency = resultType.emailFrequency
        updateFavouritesMenuItem()
    }

    /**
     * Stores the push frequency instead of the email frequency.
     */
    private fun onPushFrequencyUpdate(resultType: PushFrequencyAdd) {
        toaster
            .makeText(
                requireActivity(),
                getString(R.string.favourite_updated),
                Toast.LENGTH_SHORT
            )
            .show()

        favouriteId = resultType.favouriteId.toInt()
        favouriteType = FavouriteType.SEARCH
        searchManager.favouritesPushFrequency = resultType.pushFrequency
        updateFavouritesMenuItem()
    }

    /**
     * Clears the favourite state and sets the email frequency to NONE.
     */
    private fun onFavouriteRemoved() {
        toaster
            .makeText(
                requireActivity(),
                getString(R.string.removed_from_favourites),
                Toast.LENGTH_SHORT
            )
            .show()
        favouriteId = null
        favouriteType = null
        searchManager.favouritesEmailFrequency = EmailFrequency.NONE
        updateFavouritesMenuItem()
    }

    /**
     * Updates the label with no toast; the label later takes priority in resolveSavedSearchLabel.
     */
    private fun onFavouriteLabelUpdated(resultType: FavouriteLabelUpdated) {
        favouriteLabel = resultType.favouriteLabel
        updateFavouritesMenuItem()
    }

    private fun doEnterRevealAnimate() {
        // The extra 10% on the longer side covers the corners. The example: 1080 by 1920 gives a
        // radius of 2112 px.
        val finalRadius = (1.1 * Math.max(parentView.width, parentView.height)).toFloat()

        val enterAnimator: Animator =
            ViewAnimationUtils.createCircularReveal(
                parentView,
                centerX,
                centerY,
                0f,
                finalRadius
            )
                .apply {
                    duration = 375
                    interpolator = FastOutLinearInInterpolator()
                }

        // Made visible right before start, so nothing shows before the reveal begins.
        parentView.visibility = View.VISIBLE
        enterAnimator.start()
    }

    /**
     * Toggles between list and map. The example: from list it moves to map, reusing the attached
     * map fragment or the provider's. A new list fragment here is created with false.
     */
    override fun switchSearchViews() {
        val fragmentToShow: Fragment
        val fragmentTag: String
        if (currentSearchViewType == SRP_LIST_MODE) {
            currentSearchViewType = SRP_MAP_MODE
            fragmentTag = MAP_FRAGMENT_TAG
            fragmentToShow = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG)
                ?: propertySearchViewProvider.mapSearchFragment
        } else {
            currentSearchViewType = SRP_LIST_MODE
            fragmentTag = SEARCH_RESULTS_FRAGMENT_TAG
            // reuse the results fragment with a query args reference
            fragmentToShow =
                childFragmentManager.findFragmentByTag(
                    SEARCH_RESULTS_FRAGMENT_TAG
                ) ?: SearchResultsFragment.newInstance(false)
        }
        // Stored in the arguments, so a fresh onViewCreated with no saved state opens the same
        // view.
        arguments?.putInt(CURRENT_SEARCH_VIEW_TYPE, currentSearchViewType)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.mainContent, fragmentToShow, fragmentTag)
        transaction.commit()
    }

    /**
     * Does not update originalSearchInfo, unlike showRefineDialog, so cancelling back restores the
     * earlier snapshot.
     */
    override fun showNewSearchRefineDialogFromZeroState() {
        // reset the search to residential sale, keeping the previous search parameters
        searchManager.updateSearchInfo(
            SearchInfo(
                searchManager.searchInfo.parameters,
                SearchValues(SearchTypeResidentialSale()),
                false,
                SearchTypeResidentialSale().adTargetingCategory
            ),
            SearchBehaviourConfig.default()
        )
        // show the search fragment
        SearchFragment.newInstance(
            mode = refineMode,
            searchInfo = searchManager.searchInfo.copyWithAttributes()
        ).show(childFragmentManager)
    }

    /**
     * A non-blank stored label wins. Otherwise it joins the suburb, district and region display
     * values that are not blank and not "All". The example: suburb "A", district "All", region "B"
     * gives "A, B". With none of them it uses the readable search type. The result is cut to 50
     * characters.
     */
    private fun resolveSavedSearchLabel(): String {
        if (!favouriteLabel.isNullOrBlank()) {
            return favouriteLabel ?: ""
        }
        val parametersUsed = listOf(PARAM_SUBURB, PARAM_DISTRICT, PARAM_REGION)
        // Copied into a HashMap before the lookups.
        val attributesInfoMap = searchManager.searchInfo.searchValues.attributesInfo
            .let { HashMap(it) }

        return parametersUsed
            .mapNotNull { parameter ->
                (attributesInfoMap[parameter] as? SearchParameterStringInfo)?.displayValue
                    ?.let { if (it.isNotBlank() && it != "All") it else null }
            }
            .joinToString(", ")
            .ifEmpty {
                searchManager.searchInfo.searchValues.searchType.toReadableFormat() ?: ""
            }
            .take(SAVED_SEARCH_LABEL_MAX_LENGTH)
    }
    // endregion

    companion object {
        /**
         * Companion fields, so they are shared by every instance. onViewCreated writes them just
         * before it adds the layout listener that reads them.
         */
        private var centerX = 0
        private var centerY = 0

        /**
         * Tags used to find the attached map, list and refine-dialog child fragments.
         */
        private const val MAP_FRAGMENT_TAG = "MAP Fragment"
        private const val SEARCH_RESULTS_FRAGMENT_TAG = "Search Results Fragment"
        private const val REFINE_SHOW_DIALOG_FRAGMENT_TAG = "refine_dialog"
        /**
         * The argument key that switchSearchViews writes and onViewCreated reads.
         */
        private const val CURRENT_SEARCH_VIEW_TYPE = "currentSearchViewType"
        private const val SRP_LIST_MODE = 0
        private const val SRP_MAP_MODE = 1
        /**
         * The origin value for which onResume skips the first list-view event.
         */
        private const val SEARCH_LAUNCH_SOURCE_HOMESCREEN_FAB = "homescreen_fab"
        private const val PARAM_SUBURB = "suburb"
        private const val PARAM_DISTRICT = "district"
        private const val PARAM_REGION = "region"
        /**
         * The most characters a default saved-search label may have.
         */
        private const val SAVED_SEARCH_LABEL_MAX_LENGTH = 50
    }
}
