/*
 * Hosts the homeowner property screen in a single ComposeView and carries out the one-off events
 * its view model publishes. onAttach injects the view model factory and the navigator. The view
 * model is built lazily from that factory and the propertyId navigation argument, so injection
 * must come before its first use. onViewCreated subscribes to the state's uiEvent and starts the
 * first load. handleUIEvent turns each event into one of the following, then reports it handled: a
 * toast, an external view intent, a navigator call, or the photo viewer added over the activity
 * content with a back stack entry so that Back closes it.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory
import nz.co.fenrevel.feature.property.homeowner.di.homeownerComponent
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyState
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel
import nz.co.fenrevel.feature.property.homeowner.ui.UIEvent
import nz.co.fenrevel.feature.property.homeowner.ui.layout.HomeownerPropertyLayout

/**
 * The homeowner's view of one property ("my property"): its estimate, buyer demand, trends and
 * nearby homes, with tracking. The property comes from the navigation argument propertyId.
 */
class HomeownerPropertyFragment : Fragment() {

    lateinit var viewModelFactory: HomeownerPropertyViewModelFactory.Companion.Factory
    lateinit var appVersion: String
    lateinit var navigator: PropertyHomeownerNavigator

    /**
     * Built on first access. requireArguments throws IllegalStateException if the fragment has no
     * arguments, and the factory ties the view model to this propertyId.
     */
    private val viewModel: HomeownerPropertyViewModel by viewModels {
        HomeownerPropertyViewModelFactory(viewModelFactory, HomeownerPropertyFragmentArgs.fromBundle(requireArguments()).propertyId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; any earlier read of viewModelFactory or navigator would throw
        // UninitializedPropertyAccessException.
        context.homeownerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                HomeownerPropertyLayout(
                    viewModel = viewModel,
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onTabSelected = viewModel::onTabSelected,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop being handled once the view is destroyed,
        // even though the fragment itself may live on.
        viewModel.subscribeToState(HomeownerPropertyState::uiEvent, viewLifecycleOwner) { handleUIEvent(it) }
        // Only a first creation triggers the non-silent load; recreation from saved state skips
        // it.
        if (savedInstanceState == null) viewModel.reload(silent = false)
    }

    fun handleUIEvent(event: UIEvent) {
        // With no activity attached, the method returns before onUIEventHandled, so the event
        // stays pending.
        val activity = activity ?: return
        when (event) {
            UIEvent.None -> return
            is UIEvent.Error -> Toast.makeText(activity, R.string.oops_generic_error_message, Toast.LENGTH_SHORT).show()
            is UIEvent.TrackHomeSuccess -> Toast.makeText(
                activity,
                getString(if (event.tracked) R.string.homeowner_tracked else R.string.homeowner_untracked, event.address),
                Toast.LENGTH_SHORT,
            ).show()
            is UIEvent.OpenWebView -> try {
                // ActivityNotFoundException is thrown when no installed app can handle the URL;
                // the generic error toast is shown instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.oops_generic_error_message, Toast.LENGTH_SHORT).show()
            }
            is UIEvent.OpenListing -> navigator.navigateToListing(activity, event.listingId)
            is UIEvent.OpenSoldListing -> navigator.navigateToSoldListing(activity, event.propertyId, null, null)
            is UIEvent.SeeAllNearby -> navigator.navigateToNearbySold(activity, event.latitude, event.longitude)
            is UIEvent.OpenSearch -> navigator.navigateToNearbyForSale(activity, event.mcat, event.parameters)
            is UIEvent.OpenPhotoViewer -> parentFragmentManager.beginTransaction()
                .add(android.R.id.content, ListingMediaViewerFragment.newInstance(event.album, event.index, null))
                .addToBackStack(null)
                .commit()
        }
        // Clearing the event after handling it keeps it from running again when the state is
        // emitted again. None returns earlier and never reaches this call.
        viewModel.onUIEventHandled()
    }
}
