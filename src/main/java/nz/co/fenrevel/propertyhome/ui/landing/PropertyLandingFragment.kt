/*
 * Hosts the home feed. onAttach injects the lateinit dependencies, onCreateView inflates the
 * layout, and the first pre-draw hands setup to PropertyLandingFragmentOnPreDraw. The view model
 * is scoped to the navigation graph. Its uiEvent stream is observed for the view's lifetime and
 * passed to handle, which performs the navigation or shows the error and then tells the view model
 * the event is consumed. Every onResume records a screen view, reloads results and reports the
 * Braze in-app message event.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.analytics.Screen
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.databinding.FragmentPropertyLandingBinding
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.co.fenrevel.propertyhome.ui.PropertyHomeState
import nz.co.fenrevel.propertyhome.utils.FragmentNavigation
import nz.co.fenrevel.propertyhome.utils.UIEvent

/**
 * The home tab's start: the property home feed with its categories, recent and saved searches,
 * suggested listings, tracked homes, action buttons and guides. Its arguments are
 * [PropertyLandingFragmentArgs]; the view model is shared with the saved searches screen through
 * the home graph.
 */
class PropertyLandingFragment : Fragment() {

    /**
     * These are set by inject in onAttach; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leakListener: PropertyLandingLeakListener
    lateinit var remoteConfig: RemoteConfig
    lateinit var viewModelFactory: ViewModelFactory<PropertyHomePageViewModel>
    lateinit var homeownerOnboardingManager: HomeownerOnboardingManager
    lateinit var conversationalSearchLauncher: ConversationalSearchLauncher
    lateinit var poiOnboardingManager: POIOnboardingManager

    /**
     * Scoping to the graph id keeps one instance alive while that graph is on the back stack. The
     * factory lambda only runs on first access, after injection has set viewModelFactory.
     */
    internal val viewModel: PropertyHomePageViewModel by navGraphViewModels(R.id.property_home_navigation_graph) { viewModelFactory }
    internal lateinit var binding: FragmentPropertyLandingBinding
    /**
     * The value is read from the arguments on every access. Missing arguments fall back to an
     * empty Bundle, so the args class decides the default.
     */
    internal val isLoadingFromYAPP: Boolean
        get() = PropertyLandingFragmentArgs.fromBundle(arguments ?: Bundle()).isLoadingFromYapp
    /**
     * Looked up on every access; requireNotNull throws IllegalArgumentException when remote config
     * has no such sub-config.
     */
    internal val propertyHomeSubConfig: PropertyHomeSubConfig
        get() = requireNotNull(remoteConfig.getSubConfig(PropertyHomeSubConfig::class))
    /**
     * These are built at construction with this fragment as their host, before onAttach has
     * injected anything.
     */
    internal val recentSearchUICallbacks = PropertyLandingFragmentRecentSearchCallback(this)
    internal val savedSearchCallback = PropertyLandingFragmentSavedSearchCallback(this)
    internal val suggestedForYouCallback = PropertyLandingFragmentSuggestedForYouCallback(this)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the lateinit fields ahead of every later lifecycle
        // step, including the first view-model access.
        context.getPropertyHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // binding stays unset until this runs.
        binding = FragmentPropertyLandingBinding.bind(inflater.inflate(R.layout.fragment_property_landing, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view has been measured and laid out.
        view.doOnPreDraw { PropertyLandingFragmentOnPreDraw(it, this).run() }
        // Collection follows viewLifecycleOwner, so it stops at onDestroyView and resumes with the
        // next view. Uninitialized is skipped so the value left after consumption does not trigger
        // another handle and consume.
        viewModel.subscribeToState(PropertyHomeState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) handle(viewModel, event, conversationalSearchLauncher, binding.coordinatorLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so each return counts as a
        // new screen view and a reload.
        viewModel.track(Screen.ScreenView.PropertyHomeScreen)
        viewModel.loadResults(false)
        viewModel.reportIAMBrazeEvent()
    }

    override fun onDestroyView() {
        // Called before super, while the fragment's view is still set, so the outgoing view
        // reaches the leak listener under a fixed label.
        leakListener.watchRef(view, "PropertyLandingFragment view")
        super.onDestroyView()
    }

    fun onBackPressed() {
        // Going through the dispatcher lets registered callbacks handle back first; the activity's
        // default runs only if none of them does.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * Acts on a one-off event of the home feed's view model, then marks it consumed.
 */
internal fun Fragment.handle(
    viewModel: PropertyHomePageViewModel,
    event: UIEvent,
    conversationalSearchLauncher: ConversationalSearchLauncher?,
    anchor: View?,
) {
    // With no activity this returns before onUIEventConsumed, so the event is left unconsumed.
    val activity = activity ?: return
    when (event) {
        is UIEvent.NavigationEvent -> when (val navigation = event.fragmentNavigation) {
            is FragmentNavigation.OpenNewListingSearch -> navigation.navigationProvider.openNewListingSearch(
                activity, navigation.parameterSet, navigation.mCat, navigation.isMapSearch, navigation.title,
            )
            is FragmentNavigation.OpenSoldProperty -> navigation.navigationProvider.openSoldProperty(
                activity, navigation.propertyId, navigation.listingId, navigation.propertySaleType,
            )
            is FragmentNavigation.OpenSoldSearch -> navigation.navigationProvider.openSoldTab(activity)
            is FragmentNavigation.OpenTrackedProperties -> navigation.navigationProvider.openTrackedProperties(activity)
            is FragmentNavigation.OpenListProperty -> navigation.navigationProvider.openListProperty(parentFragmentManager)
            is FragmentNavigation.OpenListing -> navigation.navigationProvider.openSavedSearchListing(activity, navigation.listingId)
            is FragmentNavigation.OpenWebLink -> navigation.navigationProvider.openWebLink(activity, navigation.url, navigation.ignoreDeeplink)
            is FragmentNavigation.OpenLogin -> navigation.navigationProvider.openLogin(activity)
            // Without a launcher the event does nothing but is still consumed below.
            FragmentNavigation.OpenConversationalSearch -> conversationalSearchLauncher?.show(activity)
            is FragmentNavigation.CategoryClickEvent -> navigation.category?.let {
                // categoryDestination returns a function that runs at once; a null category skips
                // navigation.
                navigation.navigationProvider.categoryDestination(activity, it, navigation.showLocationDialog).invoke()
            }
            is FragmentNavigation.SearchClick -> navigation.navigationProvider.openSearch(
                activity, navigation.parameterSet, navigation.mCat, navigation.isMapSearch,
            )
            is FragmentNavigation.FavoriteClick -> navigation.navigationProvider.openFavoriteDialog(
                activity, parentFragmentManager, viewLifecycleOwner,
                navigation.searchId, navigation.searchQuery, navigation.searchItemType, navigation.favouriteId,
                navigation.emailFrequency, navigation.pushFrequency, navigation.savedSearchLabel, navigation.hasActualLabel,
            ) { result -> viewModel.onFavouriteResultCallback(result, navigation.type) }
            is FragmentNavigation.WatchlistSnackBarEvent -> Unit
            is FragmentNavigation.WatchlistCollectionSnackBarEvent ->
                navigation.watchlistManager.showSnackbar(anchor, parentFragmentManager, navigation.watchlistState.listingId)
            is FragmentNavigation.WatchlistCollectionBottomSheetEvent -> navigation.watchlistState?.let {
                // Either a null watchlist state or a null manager skips the sheet.
                navigation.watchlistManager?.showManageCollectionBottomSheet(parentFragmentManager, it)
            }
        }
        is UIEvent.ErrorEvent -> Toast.makeText(
            activity,
            when (event.type) {
                // The when is an argument value, so it must cover every Type; a new Type fails to
                // compile until it is mapped here.
                UIEvent.ErrorEvent.Type.RECENT_SEARCH -> R.string.recent_search_error
                UIEvent.ErrorEvent.Type.WATCHLIST, UIEvent.ErrorEvent.Type.GENERIC -> R.string.oops_generic_error_message
            },
            Toast.LENGTH_SHORT,
        ).show()
        // Listed so the when covers every UIEvent; it still reaches the consume call below.
        UIEvent.Uninitialized -> Unit
    }
    // Runs after every branch, even ones that did nothing, so the early return for a missing
    // activity is the only path that leaves an event unconsumed.
    viewModel.onUIEventConsumed()
}
