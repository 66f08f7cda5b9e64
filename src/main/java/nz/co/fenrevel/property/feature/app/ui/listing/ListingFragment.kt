/*
 * Shows one listing by seeding a shared view model from the navigation arguments and reacting to
 * what that model publishes. onCreate injects the dependencies and, on a fresh start only, loads
 * the listing. onViewCreated subscribes to the listing and to one-off UI events for the view's
 * lifetime. Listing emissions are handed back to the model. UI events navigate, hide the spinner
 * on failure, or attach the details fragment to the child container, and each one is then
 * acknowledged to the model.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.NavigationListingDirections
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.databinding.FragmentListingBinding
import nz.co.fenrevel.property.feature.reportlisting.ReportListingActivity
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The listing destination of the app's graph: loads the listing of its arguments into the shared
 * listing view model and shows it in the property listing details screen, or goes on to the sold
 * property that it resolves to.
 */
class ListingFragment : Fragment() {
    /**
     * Filled by the component in onCreate; none of these may be read before that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<SharedListingViewModel>
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var navigator: PropertyListingDetailsNavigator
    @Inject lateinit var propertyListingDetails: PropertyListingDetails

    /**
     * Read lazily from the fragment's arguments bundle, so it is only parsed on first use in
     * onCreate.
     */
    private val args by NavArgsLazy(ListingFragmentArgs::class, NavArgsBundleProvider(this))

    /**
     * Built on first read. The factory lambda reads the injected viewModelFactory, so reading this
     * before injection in onCreate throws for an uninitialised lateinit.
     */
    private val viewModel: SharedListingViewModel by lazy {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(ListingFragmentOwnerProvider(this)))
        ViewModelLazy(
            SharedListingViewModel::class,
            ViewModelStoreProvider(owner),
            { viewModelFactory },
            ViewModelCreationExtrasProvider(null, owner)
        ).value
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once its
     * view is gone; hence every access goes through ?.
     */
    private var binding: FragmentListingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before anything that reads the view model or the injected navigators.
        PropertyApplication.getInstance().component.inject(this)
        // A saved state means the fragment is being recreated; the listing is not loaded again
        // then, and the view model's own state is relied on.
        if (savedInstanceState == null) {
            viewModel.initListingWithArguments(
                listingId = args.listingId,
                isFromSell = false,
                searchQueryId = args.referringSearchQueryId,
                summaryType = 0,
                purchaseId = null,
                showQuickListEditSnackbar = false,
                openQAScreen = false,
                openPlaceBid = false,
                openByNow = false,
                selectedPhoto = args.selectedPhotoIndex.toString(),
                screenAnchor = args.screenAnchor,
                commuteParams = args.commuteParams,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentListingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getListing().observe(viewLifecycleOwner, ListingFragmentObserverAdapter<Pair<Listing, AdditionalInfo>> {
            // Only the listing half of the pair is passed back; the AdditionalInfo is ignored
            // here.
            viewModel.showListingInFragment(it.first)
        })
        // Observing with the view lifecycle ends both subscriptions when the view is destroyed, so
        // a recreated view subscribes afresh.
        viewModel.getUiEvent().observe(viewLifecycleOwner, ListingFragmentObserverAdapter(::onUiEvent))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onUiEvent(event: UIEvent) {
        when (event) {
            // Uninitialized returns before the acknowledgement below. Every other event reaches
            // it, including the catch-all that shows the details.
            UIEvent.Uninitialized -> return
            is UIEvent.SoldListingEvent -> findNavController().navigate(NavigationListingDirections.actionToSoldListing(event.homesId))
            is UIEvent.IntentNavigationEvent -> startActivity(event.intent)
            is UIEvent.NavigationEvent -> onNavigationEvent(event.fragmentNavigation)
            is UIEvent.ErrorEvent, is UIEvent.R18AlertEvent -> binding?.progressBarFragmentProgress?.isVisible = false
            else -> showListingDetails()
        }
        viewModel.uiEventHandled()
    }

    private fun onNavigationEvent(navigation: FragmentNavigation) {
        // Navigation kinds not listed are dropped without effect.
        when (navigation) {
            is FragmentNavigation.LoginEvent -> loginNavigator.startForResult(requireActivity(), navigation.requestCode, null)
            is FragmentNavigation.ListingEvent -> navigator.navigateToListing(requireActivity(), navigation)
            // reporting the listing: the web flow, or the app's report screen when the remote config turns the web flow off
            is FragmentNavigation.WebFlowRequireLoginEvent -> navigator.navigateToWebFlowRequireLogin(requireActivity(), navigation, "")
            is FragmentNavigation.EnquiryEvent -> ReportListingActivity.start(requireActivity(), navigation.listingId)
            else -> Unit
        }
    }

    private fun showListingDetails() {
        // Any event that gets here also ends the loading state, whether or not the details
        // fragment is already attached.
        binding?.progressBarFragmentProgress?.isVisible = false
        // Adds the details fragment only when the container is empty, so a second event, or a
        // child restored after recreation, is not replaced by a fresh instance.
        if (childFragmentManager.findFragmentById(R.id.fragment_container_vertical_listing) == null) {
            childFragmentManager.commit {
                replace(R.id.fragment_container_vertical_listing, propertyListingDetails.getPropertyListingDetailsFragment())
            }
        }
    }
}
