/*
 * Shows search results under a horizontal row of refinement chips and turns each chip tap into a
 * filter step, shown with SearchFilterDialogs on the child fragment manager. Dependencies arrive
 * by injection in onAttach, so the factories behind the two view-model delegates are set before
 * either is first read. The header view model holds the chip state, which it gets from
 * currentSearchInfo.parameters and pushes to a RefinementEpoxyController. The container view model
 * follows the search and also serves as the SearchAdsManager; its ad events are observed with this
 * fragment as the SearchAdsView. Search callbacks all end in showParameters, which refreshes the
 * chips, and saving a search first sends a signed-out user to log in.
 */
package nz.co.fenrevel.feature.search.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Optional
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.feature.search.ads.model.presentation.SearchAdsViewEventObserver
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterClickListenerLocation.Companion.findLocationParameter
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.refine.rangeselect.RangeSelectFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.refine.singleselect.SingleSelectFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.view.RefinementChipsClickListener
import nz.co.fenrevel.feature.search.ui.view.RefinementEpoxyController
import nz.co.fenrevel.feature.search.ui.view.setContent
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.LoadSearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchAdsView
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The search results screen of the app: the results of the search, headed by chips for its
 * refinements; a chip opens the step of the search filters that changes it. The search's ads load
 * into their slots among the results.
 */
class StandardSearchContainerFragment : BaseSearchContainerFragment(), RefinementChipsClickListener, SearchAdsView {

    /**
     * All lateinit fields below are filled by searchFeatureComponent.inject in onAttach; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    lateinit var parameterDisplayResolver: ParameterDisplayResolver
    lateinit var viewModelFactory: ViewModelFactory<StandardSearchContainerViewModel>
    lateinit var viewModelFactorySearchHeader: ViewModelFactory<SearchHeaderViewModel>
    lateinit var viewModelFactoryMotorsOnboarding: ViewModelFactory<MotorsCardsOnboardingViewModel>
    internal lateinit var searchAdLoaderFactory: SearchAdLoaderFactory
    lateinit var refinementChipTextResolver: RefinementChipTextResolver
    lateinit var recentSearchManager: Optional<StandardRecentSearchManager>
    internal lateinit var legacyToKoruSearchNavigator: LegacyToKoruSearchNavigator
    lateinit var recommendedJobsViewModel: Optional<RecommendedJobsViewModel>
    lateinit var webView: TMWebView
    lateinit var ncsRecommendationsViewModelProvider: Optional<NcsRecommendationsViewModelProviderApi>
    lateinit var poiNavigator: POINavigator
    lateinit var jobsSeeAllNavigator: Optional<JobsSeeAllNavigator>
    lateinit var cartItemsFragmentLauncher: Optional<CartItemsFragmentLauncher>
    lateinit var jobsProfileActivityLauncher: Optional<JobsProfileActivityLauncher>
    lateinit var appFavouritesConfig: AppFavouritesConfig
    lateinit var updateFavouriteFrequencyDialogNavigation: UpdateFavouriteFrequencyDialogNavigation
    lateinit var notificationsConfig: NotificationsConfig
    lateinit var memberProfileAnalytics: MemberProfileAnalytics

    // Kept across recreation by the state saver.
    @JvmField
    var dealPromotionImageUrl: String? = null
    @JvmField
    var imageSearchFilePath: String? = null
    @JvmField
    var imageSearchLoggingRequested: Boolean = false
    @JvmField
    var sellerName: String? = null

    /**
     * The delegate creates the view model lazily on first access, scoped to this fragment. The
     * factory is read at that moment, so injection must already have run.
     */
    private val headerViewModel: SearchHeaderViewModel by viewModels { viewModelFactorySearchHeader }

    /**
     * Created with the injected viewModelFactory on first access; the first access happens in
     * onAttach, right after injection.
     */
    private val containerViewModel: StandardSearchContainerViewModel by viewModels { viewModelFactory }

    /**
     * Null until onViewCreated builds the chip controller.
     */
    private var refinementController: RefinementEpoxyController? = null

    // A login activity result code of 1405 goes on with the save that sent the user to log in.
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1405 -> onSaveSearchClick()
        }
    }

    /**
     * The container view model also acts as the ads manager, so ad state lives with that view
     * model rather than with the view.
     */
    override val searchAds: SearchAdsManager
        get() = containerViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before the containerViewModel access below, so
        // every lateinit, including the view-model factories, is set first.
        context.searchFeatureComponent.inject(this)
        super.onAttach(context)
        // The safe cast hands the view model null if the system service is missing or of another
        // type.
        containerViewModel.setAccessibilityManager(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's layout choice opens the layout dialog: the results as a list of cards, or on the map.
        val layoutSwitch = StandardSearchContainerLayoutSwitchListener(this)
        // The item is added in code, so it is added again each time a view is created.
        // SHOW_AS_ACTION_ALWAYS keeps it on the toolbar rather than in the overflow menu.
        view.findViewById<MaterialToolbar>(R.id.search_toolbar).menu.add(R.string.view_type_switcher_description).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                // The first item (which == 0) calls onGridSelected; the second, or any other
                // index, calls onOtherSelected.
                MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.view_type_switcher_description)
                    .setItems(arrayOf(getString(R.string.sold_search_toggle_list), getString(R.string.map))) { _, which ->
                        if (which == 0) layoutSwitch.onGridSelected() else layoutSwitch.onOtherSelected()
                    }.show()
                // Returning true marks the menu click as handled.
                true
            }
        }

        // The results' Save search button opens the save-search sheet, which saves this search (signed in).
        view.findViewById<ComposeView>(R.id.search_save_search_fab).setContent(onClick = ::onSaveSearchClick, isVisible = memberId == null)

        val controller = RefinementEpoxyController(refinementChipTextResolver, resources)
        // Setting the listener routes chip taps back to this fragment's onClickParameterChip,
        // onClickDefaultParameterChip and onRemoveParameter.
        controller.listener = this
        refinementController = controller
        view.findViewById<RecyclerView>(R.id.search_refinement_chips).apply {
            // Horizontal and not reversed, so the chips scroll sideways in order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = controller.adapter
        }
        // Every new header state is pushed to the controller. Observation is tied to the view's
        // lifecycle and stops when the view is destroyed.
        headerViewModel.viewStateLiveData.observe(viewLifecycleOwner) { controller.setData(it) }
        // This fragment switches on only the Refine and Location default chips here. The Category
        // chip still gets its value in showParameters.
        headerViewModel.showRefinement(DefaultRefinementParameter.RefinementType.REFINE, true)
        headerViewModel.showRefinement(DefaultRefinementParameter.RefinementType.LOCATION, true)
        // Seeds the chips with the current parameters before any search callback arrives.
        headerViewModel.setParameters(currentSearchInfo.parameters)
        // Ad view events are handed to SearchAdsViewEventObserver, with this fragment as the view
        // it drives.
        containerViewModel.adsViewEventLiveData.observe(viewLifecycleOwner, SearchAdsViewEventObserver(this))
    }

    /**
     * Hands the current search to the container view model, passing the flags true and false.
     */
    override fun onSearchStarted() = containerViewModel.onSearchStarted(currentSearchInfo, true, false)

    /** Loads an ad for its slot; without a failure callback, a slot whose ad fails to load keeps its placeholder. */
    override fun loadAd(viewEvent: LoadSearchAd) {
        val ad = viewEvent.searchAd
        // A loader is chosen by the ad's type together with the event's targeting response and
        // settings. It then loads the ad by its id and rank and reports back through the event's
        // onSuccess.
        searchAdLoaderFactory.get(ad.type, viewEvent.adTargetingResponse, viewEvent.settings)
            .load(requireContext(), ad.id, ad.rank, onSuccess = viewEvent.onSuccess)
    }

    /**
     * Forwards the loaded ad to the results adapter so that the ad's slot can redraw.
     */
    override fun notifyAdLoaded(ad: SearchResultAd) = adapter.notifyAdLoaded(ad)

    private fun onSaveSearchClick() {
        // Without an initialised session, the method launches login and stops. When login returns
        // result 1405, loginLauncher calls this method again.
        if (!sessionManager.isSessionInitialised) return loginLauncher.launch(loginNavigator.getLoginIntent(requireActivity()))
        // The dialog is built for an attribute search from the query string and the search's type.
        // The type is empty when currentSearchInfo is not a SearchInfoType or has no type. Email
        // is set to daily and push to none, and the dialog is shown under the tag
        // "update_favourite_dialog".
        updateFavouriteFrequencyDialogNavigation.buildDialog(
            UpdateFavouriteParams.FromSearchResultsWithPush(
                FavouriteType.ATTRIBUTE_SEARCH, currentSearchInfo.queryString, (currentSearchInfo as? SearchInfoType)?.type.orEmpty(),
                "", 0, EmailFrequency.DAILY, PushFrequency.NONE,
            )
        ).show(childFragmentManager, "update_favourite_dialog")
    }

    /**
     * A change of parameters only redraws the chips; the view model is not told.
     */
    override fun onSearchParametersChanged() = showParameters()

    override fun onSearchResults(response: SearchResponse?) {
        // A null response skips the view model, but the chips are still redrawn below.
        response?.let { containerViewModel.onSearchPageResults(it) }
        showParameters()
    }

    /** The chips of the search's parameters: the Category chip names the category chosen, the Location chip the place. */
    private fun showParameters() {
        val parameters = currentSearchInfo.parameters
        headerViewModel.setParameters(parameters)
        // The Category chip gets a name only when the "category" parameter is active and
        // customised. Its value is looked up as an mcat by a blocking call on this thread. Any
        // null along the way, such as an inactive category or an unknown mcat, leaves the chip
        // with an empty string.
        val category = parameters["category"]?.takeIf { it.isActive && it.hasValueBeenCustomised() }
            ?.let { categoryManager.blockingGetCategoryByMcat(it.value)?.name }
        headerViewModel.changeRefinementValue(DefaultRefinementParameter.RefinementType.CATEGORY, category.orEmpty())
        // The location text is built from the location parameter and all the parameters. This
        // method itself is passed in as a function reference.
        headerViewModel.changeRefinementValue(
            DefaultRefinementParameter.RefinementType.LOCATION,
            refinementChipTextResolver.formatLocationValue(resources, parameters.findLocationParameter(), parameters, ::showParameters),
        )
    }

    /**
     * The grid choice sets the layout type to "gallery", then calls setUpMapSearch.
     */
    fun onSearchGridViewSelected() {
        searchLayoutType = LAYOUT_GALLERY
        setUpMapSearch()
    }

    /**
     * Any other choice sets the layout type to "list", then calls setUpMapSearch.
     */
    fun onOtherSearchViewSelected() {
        searchLayoutType = LAYOUT_LIST
        setUpMapSearch()
    }

    override fun onClickParameterChip(parameter: Parameter) {
        // The first matching branch wins. The location check goes by name before any type check,
        // so a location parameter of any type opens LocationDialog.
        val step = when {
            parameterDisplayResolver.isLocationDialogParameter(parameter.name) -> LocationDialog.newInstance(currentSearchInfo)
            parameter.type == ParameterType.LIST_MULTI_SELECT -> MultiSelectTabFragmentArgumentsBuilder(parameter.name).buildFragment()
            parameter.type == ParameterType.CATEGORY -> RefineCategoryFragment.newInstance(currentSearchInfo.category)
            parameter.type == ParameterType.BOOLEAN -> {
                // A boolean chip toggles in place with no step shown. A value of "true" becomes
                // null (cleared), and anything else becomes "true". The return skips showDialog.
                onFilterItemClicked(parameter.name, if (parameter.value == "true") null else "true")
                return
            }
            // A range takes its bounds on its own step: the price on the price histogram, the others on the range select.
            parameter is ParameterMinMax || parameter is ParameterExclusiveMinMax ->
                if (parameter.name == "price") PriceHistogramFragmentArgumentsBuilder(parameter.name).buildFragment()
                else RangeSelectFragmentArgumentsBuilder(parameter.name).buildFragment()
            // A parameter that is not a range but has items opens single select; one with no items
            // falls back to the whole RefineDialog.
            parameter.items != null -> SingleSelectFragmentArgumentsBuilder(parameter.name).buildFragment()
            else -> RefineDialog()
        }
        // Every branch except the boolean toggle reaches this call, which shows the chosen step.
        SearchFilterDialogs.showDialog(step, childFragmentManager, requireContext())
    }

    override fun onClickDefaultParameterChip(parameterType: DefaultRefinementParameter.RefinementType) {
        // The when covers every RefinementType value with no else, so adding a new type will not
        // compile until it gets a step here.
        val step = when (parameterType) {
            DefaultRefinementParameter.RefinementType.REFINE -> RefineDialog()
            DefaultRefinementParameter.RefinementType.CATEGORY -> RefineCategoryFragment.newInstance(currentSearchInfo.category)
            DefaultRefinementParameter.RefinementType.LOCATION -> LocationDialog.newInstance(currentSearchInfo)
            DefaultRefinementParameter.RefinementType.SHIPPING -> ShippingDialog()
        }
        SearchFilterDialogs.showDialog(step, childFragmentManager, requireContext())
    }

    override fun onRemoveParameter(parameter: Parameter) {
        // The header view model is told first, while the parameter still holds its value. Then
        // clear() empties the parameter itself, and refreshSearch runs the search again without
        // it.
        headerViewModel.removeUserAddedParameter(parameter)
        parameter.clear()
        refreshSearch()
    }

    companion object {
        /**
         * These are the values assigned to searchLayoutType by the two layout choices.
         */
        private const val LAYOUT_LIST = "list"
        private const val LAYOUT_GALLERY = "gallery"
    }
}
