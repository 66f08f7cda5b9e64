/*
 * Runs a property home screen: a collapsing app bar with a parallax header sits over an Epoxy list
 * that is fed from a HomeViewModel scoped to the activity, and the view model's UI events become
 * navigation, dialogs, toasts and notifications. List taps, action taps, favourite dialog
 * callbacks and login results become HomeAction values that postEvent hands to the view model. The
 * resulting homeItems and uiEvents come back through LiveData observers attached in onStart.
 * onActivityCreated runs before onStart and picks the phone or tablet controller that setData
 * later fills. Rx work is held in two CompositeDisposables that onStop clears, and a flag on the
 * view model carries configuration-change state across recreation.
 */
package nz.co.fenrevel.property.feature.home.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nvanbenschoten.motion.ParallaxImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter
import nz.co.fenrevel.property.feature.base.configuration.subconfig.favouritesLastSearchedDateOrToday
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.property.feature.base.di.util.ComponentHelper
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractDaggerFragment
import nz.co.fenrevel.property.feature.base.util.GlideApp
import nz.co.fenrevel.property.feature.base.util.HomeScreen
import nz.co.fenrevel.property.feature.base.util.SessionUtil
import nz.co.fenrevel.property.feature.base.util.TapTargetUtil
import nz.co.fenrevel.property.feature.base.util.createSpecificCustomTabIntent
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.favourite.ui.FavouriteDialogFragment
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.arch.HomeAction
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.arch.HomeUiEvent
import nz.co.fenrevel.property.feature.home.arch.HomeViewModel
import nz.co.fenrevel.property.feature.home.backgroundrefresh.BackgroundFavouriteRefreshRequest
import nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations.BackgroundRefreshSettingsConfiguration
import nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations.DelayedScheduleConfiguration
import nz.co.fenrevel.property.feature.home.di.HomeComponent
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteSearchModel
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteSearchModel_
import nz.co.fenrevel.property.feature.home.ui.models.GroupModel_
import nz.co.fenrevel.property.feature.home.ui.models.RecentSearchModel
import nz.co.fenrevel.property.feature.home.ui.models.SaveSearchModel
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.startSearch
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import timber.log.Timber

/**
 * Implements both Epoxy click listener interfaces and the favourite dialog callback, so list
 * models and FavouriteDialogFragment report straight back to this fragment, which forwards most of
 * them to the view model.
 */
class HomeFragment : AbstractDaggerFragment<HomeComponent>(),
    ClickableEpoxyModel.OnModelClickListener,
    ClickableEpoxyModel.OnActionClickListener,
    FavouriteDialogFragment.Callback {

    @Inject
    lateinit var analytics: Analytics

    /**
     * The injected controller is replaced in onActivityCreated by a phone or tablet controller, so
     * code that runs after that point always sees the layout-specific one.
     */
    @Inject
    lateinit var controller: BaseEpoxyController<List<HomeItem>>

    /**
     * Wrapped in dagger Lazy so the factory is only resolved when homeViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var searchPreferences: SearchPreferences

    @Inject
    lateinit var favouritesRepository: FavouritesRepository

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userReviewPrompter: UserReviewPrompter

    @Inject
    lateinit var notificationManager: LocalNotificationManager

    /**
     * Scoped to the activity, not the fragment, so the same instance and its configChanged flag
     * survive the fragment being recreated on rotation.
     */
    private val homeViewModel by lazy {
        // If nothing has read it yet, the first read happens inside the Single.fromCallable in
        // onStart, so the view model is then created on the io scheduler.
        ViewModelProviders.of(requireActivity(), viewModelFactory.get()).get(HomeViewModel::class.java)
    }

    /**
     * Holds the onStart view model subscription; onStop clears it rather than disposing it, so the
     * same container can be reused on the next start.
     */
    private val disposables = CompositeDisposable()
    /**
     * Doubles as a "running" flag: showFavouritesUpdateIndicatorOnBoarding starts nothing while it
     * holds a disposable, and it is emptied when the timer completes or the fragment stops.
     */
    private val favouriteOnBoardingCompositeDisposable = CompositeDisposable()
    /**
     * Stays null until onCreateOptionsMenu runs, which is why the app bar offset listener only
     * touches it through safe calls.
     */
    private var searchMenuItem: MenuItem? = null

    override fun createComponent(): HomeComponent = ComponentHelper.getComponentOrNew(this)

    override fun inject(component: HomeComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called, and the
        // collapsed-toolbar search action would never exist.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideApp.with(view.context)
            .load(R.drawable.home_hero)
            .into(requireView().headerImageView)
        initViews()

        // A fresh creation plays the enter transition, while a restored one (for example after
        // rotation) shows the views at once so the animation does not replay.
        if (savedInstanceState == null) {
            doEnterAnimation()
        } else {
            showViews()
        }
        // Request a layout on the collapsing toolbar once the view has been posted
        view.post { requireView().collapsingToolbar?.requestLayout() }
    }

    override fun onStop() {
        // Read before super.onStop while the activity still knows whether it is being recreated;
        // onResume uses the flag to skip a duplicate screen-view event and then resets it.
        homeViewModel.configChanged = activity?.isChangingConfigurations ?: false
        super.onStop()
        if (requireView().headerImageView != null) {
            // Stops the parallax sensor updates while the screen is not visible; onStart registers
            // them again.
            requireView().headerImageView.unregisterSensorManager()
        }
        // Cancels a view model lookup still in flight and any pending onboarding timer, so neither
        // callback touches the view after the fragment stops.
        disposables.clear()
        favouriteOnBoardingCompositeDisposable.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The boolean resource picks the layout mode: tablets get grouped items and scrim
        // handling, phones get the flat HomeController.
        val useTabletLayout = resources.getBoolean(R.bool.use_tablet_layout)
        if (useTabletLayout) {
            controller = HomeGroupedItemsController(requireActivity(), this, this, applicationConfig)

            requireView().contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    val firstVisibleItem =
                        (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // findFirstCompletelyVisibleItemPosition gives 0 only while the first row is
                    // wholly on screen, so scrims stay hidden at the top. After scrolling it
                    // returns a later index, or -1 if no row fits fully, and the scrims show.
                    if (firstVisibleItem == 0) {
                        requireView().collapsingToolbar.setScrimsShown(false)
                    } else {
                        requireView().collapsingToolbar.setScrimsShown(true)
                    }
                }
            })
        } else {
            controller = HomeController(requireActivity(), this, this, applicationConfig)
        }
        // Added after the controller is chosen, so both phone and tablet controllers get dividers.
        controller.addInterceptor(DividerInterceptor())
        requireView().contentRecyclerView.setNestedScrollingEnabled(true)
        // Binds the list to the chosen controller; rows appear once the homeItems observer calls
        // setData.
        requireView().contentRecyclerView.setController(controller)

        // Show the title, elevation and search action only once the appbar is fully collapsed,
        // and toggle swipe to refresh depending on the appbar offset.
        requireView().appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            val maxScroll = requireView().appbar.getTotalScrollRange()

            // On tablets, or until the appbar is fully collapsed, keep it flat and without a title
            if (useTabletLayout || Math.abs(verticalOffset) < maxScroll) {
                setAppBarElevation(0f)
                requireView().collapsingToolbar?.title = null

                // Hide search in toolbar
                searchMenuItem?.isVisible = false
            } else {
                // Raise the app bar and show the title once collapsed
                val elevation = requireView().appbar.resources.getDimension(R.dimen.toolbar_elevation)
                setAppBarElevation(elevation)
                requireView().collapsingToolbar?.title = getString(R.string.home_title)
                searchMenuItem?.isVisible = true
            }

            val swipeRefreshLayout = requireView().homeSwipeRefreshLayout
            swipeRefreshLayout?.let {
                // Swipe to refresh is only allowed while the appbar is at the top.
                if (verticalOffset == 0) {
                    // Pull to refresh is re-enabled a second after reaching the top.
                    if (!it.isEnabled) {
                        // view?.postDelayed means the re-enable is dropped if the fragment has
                        // lost its view by then.
                        view?.postDelayed({
                            it.isEnabled = true
                        }, 1000)
                    }
                } else {
                    // Away from the top, disable pull to refresh unless a refresh is showing.
                    if (!it.isRefreshing) {
                        // A refresh already in progress keeps the layout enabled, so its spinner
                        // is not cut off while the app bar scrolls.
                        it.isEnabled = false
                    }
                }
            }
        })
    }

    private fun enqueueBackgroundFavouriteRefresh() {
        // The application context is used so the work request does not hold the activity; a
        // detached fragment has no activity and enqueues nothing.
        val context = activity?.applicationContext
        context ?: return

        // Both configurations read applicationConfig, so the settings and the delay of the
        // background favourite refresh come from app configuration at the moment of enqueueing.
        val request = BackgroundFavouriteRefreshRequest.Builder(context)
            .addConfiguration(BackgroundRefreshSettingsConfiguration(applicationConfig))
            .addConfiguration(DelayedScheduleConfiguration(applicationConfig))
            .build()

        request.enqueueRequest()
    }

    override fun onStart() {
        super.onStart()

        // Wraps the lazy view model read in a Single on the io scheduler, and the result is
        // observed on the main thread, where LiveData observers must be attached.
        val homeItemsAsync = Single.fromCallable {
            homeViewModel
        }.subscribeOn(Schedulers.io())

        // Kept in disposables, so if the fragment stops before the Single succeeds, no observers
        // are attached.
        disposables += homeItemsAsync.observeOnMainThread().subscribeBy(
            onError = { Timber.e(it) },
            onSuccess = { viewModel ->
                viewModel.homeItems.removeObservers(this)
                viewModel.uiEvents.removeObservers(this)
                viewModel.homeItems.observe(this, Observer {
                    it?.let {
                        // New data ends a pull-to-refresh, and each non-null item list, not just
                        // the first, enqueues another background favourite refresh.
                        requireView().homeSwipeRefreshLayout.isRefreshing = false
                        controller.setData(it)

                        enqueueBackgroundFavouriteRefresh()
                    }
                })

                viewModel.uiEvents.observe(this, Observer {
                    when (it) {
                        is HomeUiEvent.ShowWebsite ->
                            showWebsite(it.title, it.url)
                        is HomeUiEvent.StartRecentSearch ->
                            startSearchResults(it.searchInfo, 0, it.analyticsSourceLabel)
                        is HomeUiEvent.StartSearch -> {
                            startSearchResults(it.searchInfo, it.newListingCount, it.analyticsSourceLabel)
                            // After a saved search is opened, the favourite is marked viewed using
                            // the configured last searched date, or today if none is set.
                            val lastViewedDate = applicationConfig.home.favouritesLastSearchedDateOrToday()
                            favouritesRepository.updateFavouriteViewed(it.searchInfo, lastViewedDate)
                        }
                        is HomeUiEvent.RefineSearch -> {
                            val args = Bundle()
                            // The search screen is opened in edit mode under the
                            // "edit_recent_search" origin, with the search info passed under
                            // "search_info".
                            args.putParcelable("search_info", it.searchInfo)
                            navigator.toSearch(requireActivity(), "edit_recent_search", true, args)
                        }
                        is HomeUiEvent.PromptForSavingFavouriteEmailFrequency ->
                            showFavouriteSaveDialog(it)
                        is HomeUiEvent.PromptForUpdatingFavouriteEmailFrequency ->
                            showEmailFrequencyDialog(it)
                        is HomeUiEvent.StartLoginIn ->
                            startLogin(it.action)
                        is HomeUiEvent.StartFavourites ->
                            launchFavourites()
                        is HomeUiEvent.ShowMessage ->
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        is HomeUiEvent.ShowFavouritesUpdateIndicatorOnBoarding ->
                            showFavouritesUpdateIndicatorOnBoarding(it.favouriteId)
                        is HomeUiEvent.ShowUserReviewPrompt -> showUserReviewPrompt(it.analyticsSourceLabel)
                        is HomeUiEvent.CountOfSavedSearchesWithNewListingsChanged ->
                            onSavedSearchesWithNewListingsCountChanged(it.savedSearchCount, it.newListingCount)
                        is HomeUiEvent.OpenPlatinumListing -> onPlatinumListingClick(it.listing)
                    }
                })
            }
        )

        if (requireView().headerImageView != null) {
            // Paired with the unregister call in onStop, so the parallax header only listens to
            // the sensor while the fragment is started.
            requireView().headerImageView.registerSensorManager()
        }
    }

    override fun onResume() {
        super.onResume()

        // Same reason as in onStart: an observer left from an earlier resume would fire again
        // alongside the new one.
        homeViewModel.userReviewPromptActionState.removeObservers(this)
        homeViewModel.userReviewPromptActionState.observe(this, Observer { userReviewPromptActionState ->
            userReviewPromptActionState?.let {
                // A refresh is requested only when a prompt is pending and the prompter agrees for
                // that action; the review dialog itself comes later as a ShowUserReviewPrompt UI
                // event.
                if (it.userReviewPromptPending && userReviewPrompter.shouldPrompt(it.whichAction)) {
                    homeViewModel.onRefresh()
                }
            }
        })

        // After a rotation configChanged is true, so the recreated screen does not log a second
        // Home screen view; every other resume logs one.
        if (!homeViewModel.configChanged) {
            analytics.track(Screen.ScreenView.Home())
        }
        homeViewModel.configChanged = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a login started by startLogin (request 100) that ends with result 1000 continues;
        // on any other result the action is dropped.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == REQUEST_CODE_LOGIN_SUCCESS) {
            // Posts the HomeAction parceled in the result under FAVOURITE_TYPE, so the view model
            // gets that action again after login; a result without it posts nothing.
            data?.getParcelableExtra<HomeAction>(FAVOURITE_TYPE)?.let {
                postEvent(it)
            }
        }
    }

    private fun initViews() {
        requireView().collapsingToolbar.title = null

        val toolbar = requireView().toolbar
        toolbar.title = null
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // sets up the drawer and toggle
        val screen = activity as HomeScreen
        screen.addDrawerToggle(toolbar, R.string.menu_open, R.string.menu_close)

        val swipeRefreshLayout = requireView().homeSwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_primary)
        swipeRefreshLayout.setOnRefreshListener {
            homeViewModel.onRefresh()
        }

        requireView().searchFab.setOnClickListener {
            // Passes the FAB so launchSearch can start the search screen from the button's centre.
            launchSearch("homescreen_fab", requireView().searchFab)
            analytics.track(Event.Home.SearchFabClicked)
        }
    }

    /**
     * Puts every animated view into its final state; doEnterAnimation calls it inside a delayed
     * transition so these changes animate.
     */
    private fun showViews() {
        requireView().headerImageView.scaleX = 1f
        requireView().headerImageView.scaleY = 1f
        requireView().appbar.visibility = View.VISIBLE
        requireView().logoImageView?.visibility = View.VISIBLE
        requireView().contentRecyclerView.visibility = View.VISIBLE
        requireView().searchFab.show()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun doEnterAnimation() {
        // Posted so the transition starts after layout; by then the fragment may have been
        // detached, hence the context and isDetached check.
        requireView().coordinatorLayout.post {
            val context = context
            if (context == null || isDetached) {
                return@post
            }
            // Starts the header slightly zoomed at 1.05, and showViews sets it back to 1, so the
            // transition plays as a small zoom-out.
            requireView().headerImageView?.apply { this.scaleX = 1.05f }
            requireView().headerImageView?.apply { this.scaleY = 1.05f }

            val enterTransition =
                TransitionInflater.from(context).inflateTransition(R.transition.enter)
            TransitionManager.beginDelayedTransition(requireView().coordinatorLayout, enterTransition)
            showViews()
        }
    }

    private fun setAppBarElevation(value: Float) {
        requireView().appbar?.let {
            it.elevation = value
        }
    }

    private fun showWebsite(title: String, contentUrl: String) {
        // Opens the URL in a custom tab with the given title rather than in a WebView of this app.
        val intent = requireContext().createSpecificCustomTabIntent(contentUrl, title)
        startActivity(intent)
    }

    private fun startSearchResults(searchInfo: SearchInfo, newListingCount: Int, source: String) {
        val activity = activity ?: return

        // Used as a value, this when must cover every search type, so a new search type needs a
        // title here; SearchTypeNewHomes reuses the for-sale title.
        val titleId = when (searchInfo.searchValues.searchType) {
            is SearchTypeResidentialRent -> R.string.properties_for_rent
            is SearchTypeResidentialSale -> R.string.properties_for_sale
            is SearchTypeRural -> R.string.properties_rural
            is SearchTypeCommercialSale -> R.string.properties_commercial_for_sale
            is SearchTypeCommercialLease -> R.string.properties_commercial_for_lease
            is SearchTypeFlatmatesWanted -> R.string.properties_flatmates_wanted
            is SearchTypeNewHomes -> R.string.properties_for_sale
            is SearchTypeRetirementVillages -> R.string.retirement_villages
        }
        val title = getString(titleId)
        // The resolved title, the new listing count and the analytics source all go to the search
        // results screen through startSearch.
        searchInfo.startSearch(activity, navigator, title, newListingCount, source)
    }

    private fun showFavouriteSaveDialog(event: HomeUiEvent.PromptForSavingFavouriteEmailFrequency) {
        val dialogFragment = FavouriteDialogFragment.addFavourite(
            this,
            event.searchInfo.searchValues.apiSearchType,
            event.searchInfo
        )
        // A fragment no longer attached has no fragmentManager, and the dialog is then silently
        // not shown.
        fragmentManager?.let { dialogFragment.show(it, null) }
    }

    private fun showEmailFrequencyDialog(event: HomeUiEvent.PromptForUpdatingFavouriteEmailFrequency) {
        val dialogFragment = FavouriteDialogFragment.modifyFavourite(
            this,
            Integer.parseInt(event.favouriteId),
            event.searchInfo.searchValues.apiSearchType,
            event.favouriteType,
            false
        )
        fragmentManager?.let { dialogFragment.show(it, null) }
    }

    /**
     * Callback from FavouriteDialogFragment after the user picks a new email frequency for an
     * existing favourite; it is passed on as a view model action.
     */
    override fun modifyFavourite(favouriteId: Int, favouriteType: FavouriteType, frequency: EmailFrequency) {
        postEvent(
            HomeAction.ChangeFavouriteEmailFrequency(
                favouriteId,
                favouriteType,
                frequency
            )
        )
    }

    /**
     * Callback when the add-favourite dialog is confirmed; saving the recent search with the
     * chosen frequency is left to the view model.
     */
    override fun addFavourite(frequency: EmailFrequency, searchInfo: SearchInfo) {
        postEvent(HomeAction.SaveRecentSearch(searchInfo, frequency))
    }

    private fun startLogin(action: HomeAction?) {
        val activity = activity ?: return

        // The request code matches REQUEST_CODE_LOGIN, so onActivityResult can pick up the outcome
        // and repost a returned action.
        SessionUtil.showLoginIfNotSignedInWithResult(
            activity, REQUEST_CODE_LOGIN, action
        )
    }

    /**
     * Single entry point for user intents; the view model decides what follows and replies through
     * uiEvents.
     */
    private fun postEvent(action: HomeAction) {
        homeViewModel.onEvent(action)
    }

    override fun onModelClicked(homeItem: ClickableEpoxyModel<*, *>) {
        // The view model handles the click first, then the model's optional analytics event is
        // tracked; models without one log nothing.
        homeViewModel.onModelClicked(homeItem)
        homeItem.analyticsEvent?.let { analytics.track(it) }
    }

    override fun onActionClicked(action: ClickableEpoxyModel.Action<*>) {
        when (action) {
            is FavouriteSearchModel.FavouriteSearchAction.ModifyEmailOptions -> {
                postEvent(
                    HomeAction.ModifyFavouritesEmailOptions(
                        action.model.searchInfo.copy(),
                        action.model.favouriteId,
                        action.model.favouriteType,
                        action.model.currentEmailFrequency
                    )
                )
            }
            is FavouriteSearchModel.FavouriteSearchAction.Remove ->
                postEvent(
                    HomeAction.RemoveFavouriteSearch(
                        action.model.searchInfo.copy(),
                        action.model.favouriteId
                    )
                )
            is RecentSearchModel.RecentSearchAction.Remove ->
                postEvent(HomeAction.RemoveRecentSearch(action.model.searchInfo.copy()))
            is RecentSearchModel.RecentSearchAction.Edit ->
                postEvent(HomeAction.EditRecentSearch(action.model.searchInfo.copy()))
            is SaveSearchModel.SaveSearchAction ->
                postEvent(HomeAction.SaveRecentSearch(action.searchInfo.copy()))
            else ->
                Timber.w("Unhandled action: $action")
        }
        analytics.track(action.actionAnalytics)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
        searchMenuItem = menu.findItem(R.id.action_new_search)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_new_search) {
            launchSearch("homescreen_toolbar", null)
            analytics.track(Event.Home.SearchToolbarSelected)
        }

        // Returns true for every item, so the host never sees any menu selection as unhandled,
        // including ones this fragment ignores.
        return true
    }

    private fun showFavouritesUpdateIndicatorOnBoarding(favouriteId: String) {
        // While one onboarding timer is pending or running, later requests are ignored rather than
        // queued.
        if (favouriteOnBoardingCompositeDisposable.size() != 0) {
            return
        }

        favouriteOnBoardingCompositeDisposable.add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Before the badge lookup, nested scrolling is turned off and the app bar
                    // collapses with animation, so the list stays put under the tap target; the
                    // dismiss and touch handlers turn scrolling back on.
                    requireView().contentRecyclerView.setNestedScrollingEnabled(false)
                    requireView().appbar.setExpanded(false, true)
                }
                .subscribeWith(createFavouritesOnBoardingObserver(favouriteId))
        )
    }

    private fun onPlatinumListingClick(listing: Listing) {
        analytics.track(Event.SelectedPlatinumListing(listing, "property_home_screen"))
        // Opens the listing's details straight away after tracking the platinum listing click with
        // the "property_home_screen" source.
        navigator.toListingDetails(requireActivity(), listing.listingId, null, 0, false)
    }

    private fun onSavedSearchesWithNewListingsCountChanged(savedSearchCount: Int, newListingCount: Int) {
        context?.let {
            // Gives the saved-search and new-listing counts to the notification manager; a
            // detached fragment has no context and skips this.
            notificationManager.savedSearchesUpdated(it, savedSearchCount, newListingCount, true)
        }
    }

    private fun showUserReviewPrompt(analyticsSourceLabel: String) {
        // Looked up by tag first, so repeated ShowUserReviewPrompt events while the dialog is
        // already up do not stack a second one.
        if (childFragmentManager.findFragmentByTag(USER_REVIEW_FRAGMENT) == null) {

            UserReviewDialogFragment.newInstance(analyticsSourceLabel)
                .show(childFragmentManager, USER_REVIEW_FRAGMENT)
        }
    }

    private fun createFavouritesOnBoardingObserver(favouriteId: String): DisposableObserver<Long> {
        return object : DisposableObserver<Long>() {
            override fun onNext(t: Long) {
                // A null result means no matching favourite model was found, and the callback ends
                // there.
                val (viewModel, view) = findFavouriteListItemView(favouriteId) ?: return

                viewModel?.let {
                    // Scrolls the matching favourite into view; getModelPosition gives its adapter
                    // index in the controller's list.
                    controller.adapter.getModelPosition(viewModel).let {
                        (requireView().contentRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(it)
                    }
                }
                // showTapTargetView returns Unit, so the let never gives null and the elvis branch
                // runs only when there is no bound holder, no itemView or no bellBadge; nested
                // scrolling is then turned back on because no tap target will do it.
                view?.itemView
                    ?.findViewById<View>(R.id.bellBadge)
                    ?.let { showTapTargetView(it) }
                    ?: requireView().contentRecyclerView.setNestedScrollingEnabled(true)
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error showing Favourite Updates indicator")
            }

            override fun onComplete() {
                // Empties the container so a later onboarding request passes the size check in
                // showFavouritesUpdateIndicatorOnBoarding.
                favouriteOnBoardingCompositeDisposable.clear()
            }
        }
    }

    private fun findFavouriteListItemView(
        favouriteId: String
    ): Pair<EpoxyModel<*>?, EpoxyViewHolder?>? {
        // Decides the search shape by layout: phones hold favourite models directly in the
        // adapter, tablets nest them inside GroupModel_ children that have their own controllers.
        val useTabletLayout = resources.getBoolean(R.bool.use_tablet_layout)
        if (useTabletLayout.not()) {
            with(controller.adapter) {
                val matchingModel =
                    this.copyOfModels.firstOrNull { it is FavouriteSearchModel_ && it.favouriteId() == favouriteId }
                        ?: return null

                // On phones the model can be found while its holder is null, because
                // boundViewHolders only holds rows currently bound on screen.
                return Pair(matchingModel, this.boundViewHolders.getHolderForModel(matchingModel))
            }
        } else {
            with(controller.adapter) {
                var favouritesModelWithMatchingId: EpoxyModel<*>? = null
                var viewHolder: EpoxyViewHolder? = null
                // On tablets each GroupModel_ searches its own inner adapter; the result is always
                // a Pair, never null, and both entries stay null when no group contains the id.
                this.copyOfModels.forEach {
                    if (it is GroupModel_) {
                        with(it.controller.adapter) {
                            favouritesModelWithMatchingId =
                                this.copyOfModels.firstOrNull { it is FavouriteSearchModel_ && it.favouriteId() == favouriteId }

                            favouritesModelWithMatchingId?.let {
                                viewHolder = this.boundViewHolders.getHolderForModel(it)
                            }
                        }
                    }
                }
                return Pair(favouritesModelWithMatchingId, viewHolder)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showTapTargetView(indicatorView: View) {
        // Dismissal through the tap target's own listener turns nested scrolling back on, which
        // was turned off before the app bar collapsed.
        val tapTargetView = TapTargetUtil.showFor(
            activity,
            createTapTarget(indicatorView),
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    requireView().contentRecyclerView?.setNestedScrollingEnabled(true)
                }
            }
        )

        // Any touch removes the overlay: the listener clears itself, turns scrolling back on,
        // takes the view out of the window's decor view and consumes the event.
        tapTargetView.setOnTouchListener { v, event ->
            v?.setOnTouchListener(null)
            requireView().contentRecyclerView?.setNestedScrollingEnabled(true)
            val rootNode = activity?.window?.decorView as ViewGroup?
            rootNode?.removeView(v)
            true
        }
    }

    private fun createTapTarget(indicatorView: View): TapTarget {
        return TapTargetUtil.createTapTargetForView(
            indicatorView,
            applicationConfig.home.favouritesUpdatesIndicatorOnBoardingTitle,
            applicationConfig.home.favouritesUpdatesIndicatorOnBoardingDescription
        )
            .tintTarget(false)
    }

    private fun launchSearch(origin: String, view: View?) {
        val activity = activity ?: return

        view?.let {
            // Computes the centre of the view, for example x 900 and width 160 give 980; width / 2
            // is integer division before being added to the float position.
            val right = (view.x + view.width / 2).toInt()
            val bottom = (view.y + view.height / 2).toInt()
            navigator.toSearch(activity, origin, false, right, bottom)
            // Disable the default activity transition
            activity.overridePendingTransition(0, 0)
        } ?: run {
            // The toolbar path has no source view, so the plain search navigation is used.
            navigator.toSearch(activity, origin)
        }
    }

    private fun launchFavourites() {
        val activity = activity ?: return
        navigator.toFavourites(activity, "home")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code for the login started from this fragment; onActivityResult also requires
         * result code 1000 before reposting the action.
         */
        private const val REQUEST_CODE_LOGIN = 100
        private const val REQUEST_CODE_LOGIN_SUCCESS = 1000
        /**
         * Intent extra key under which a login result carries the HomeAction to repost.
         */
        private const val FAVOURITE_TYPE = "login_result_extra"

        /**
         * Fragment tag used to find an existing review dialog in childFragmentManager.
         */
        private const val USER_REVIEW_FRAGMENT = "user_review"
    }
}

// The screen's views, looked up by id.
private val View.headerImageView: ParallaxImageView
    get() = findViewById(R.id.headerImageView)
/**
 * Each read of these properties runs findViewById again on the root view, so repeated
 * requireView() calls search the view tree every time.
 */
private val View.collapsingToolbar: CollapsingToolbarLayout
    get() = findViewById(R.id.collapsingToolbar)
private val View.contentRecyclerView: EpoxyRecyclerView
    get() = findViewById(R.id.contentRecyclerView)
private val View.appbar: AppBarLayout
    get() = findViewById(R.id.appbar)
private val View.homeSwipeRefreshLayout: SwipeRefreshLayout
    get() = findViewById(R.id.homeSwipeRefreshLayout)
private val View.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)
private val View.searchFab: FloatingActionButton
    get() = findViewById(R.id.searchFab)
/**
 * The only lookup declared nullable, and showViews reaches it through a safe call.
 */
private val View.logoImageView: ImageView?
    get() = findViewById(R.id.logoImageView)
private val View.coordinatorLayout: CoordinatorLayout
    get() = findViewById(R.id.coordinatorLayout)
