/*
 * Hosts the sold listing details. It injects its dependencies, starts the view model's load only
 * on a fresh creation and renders the Compose layout. It also turns one-shot UI events from the
 * view model's state into dialogs, toasts, intents and navigation. Each event flows out of the
 * state, is handled here and is then acknowledged back to the view model. A login request carries
 * its pending action through the login result, and the view model runs that action on success.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.di.getSoldSearchComponent
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout.SoldListingDetailsLayout
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * The sold listing details screen; its arguments are [SoldListingDetailsFragmentArgs].
 */
class SoldListingDetailsFragment : Fragment() {

    /**
     * These fields are set by injection in onAttach; reading any of them before then throws.
     */
    lateinit var viewModelFactory: ViewModelFactory<SoldListingDetailsViewModel>
    lateinit var navigationProvider: PropertySoldNavigationProvider
    lateinit var photoViewer: PhotoViewer
    lateinit var loginNavigator: LoginNavigator
    lateinit var engagementManagerProvider: EngagementManagerProvider
    lateinit var reviewPromptProvider: ReviewPromptProvider
    lateinit var appVersion: String

    /**
     * The view model is created on first access, so viewModelFactory must already be injected; it
     * also outlives configuration changes.
     */
    private val viewModel: SoldListingDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Registered at construction, because an activity result launcher must be registered before
     * the fragment is created.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = result.data?.getSerializableExtra(EXTRA_AFTER_LOGIN) as? AfterLoginAction
        // The pending action goes out as an extra on the login intent and runs only if the result
        // has the success code and carries the action back.
        if (result.resultCode == RESULT_LOGIN_SUCCESS && action != null) {
            viewModel.runAfterLoginAction(action)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the fields are set before anything in the
        // attach or create path reads them.
        context.getSoldSearchComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start: after recreation the retained view model already holds the
        // load, and the listing view is not logged a second time.
        if (savedInstanceState == null) {
            val args = SoldListingDetailsFragmentArgs.fromBundle(requireArguments())
            viewModel.load(args.propertyId, args.trackProperty)
            engagementManagerProvider.logListingView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle ends, which ties it to
            // the view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Back is passed to the activity's dispatcher; with no activity attached, it does
                // nothing.
                FenreVelTheme { SoldListingDetailsLayout(viewModel = viewModel, onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() }) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so events are delivered only while the view exists.
        viewModel.subscribeToState(SoldListingDetailsState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) {
                handle(event)
                // Tells the view model the event was consumed, so it is not handled again on the
                // next state emission.
                viewModel.onUiEventHandled(event)
            }
        }
    }

    private fun handle(event: UIEvent) {
        // With no activity attached, handling stops here, and the subscriber still acknowledges
        // the event afterwards.
        val activity = activity ?: return
        when (event) {
            is UIEvent.TrackHomeSuccess -> lifecycleScope.launch { redirectToHomeownerLdp(event) }
            // The track-home redirect above runs in the fragment's lifecycle scope, so it is
            // cancelled along with the fragment.
            UIEvent.ShowReviewPrompt -> reviewPromptProvider.showReviewPrompt(activity)
            UIEvent.TrackedHomesLimitReached -> AlertDialog.Builder(activity)
                .setTitle(R.string.track_home_limit_reached_title)
                .setMessage(R.string.track_home_limit_reached_body)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Uses the generic error message from the shared common resources.
            UIEvent.Error -> Toast.makeText(activity, nz.co.fenrevel.common.R.string.error_generic_api, Toast.LENGTH_SHORT).show()
            is UIEvent.RequireLogin -> loginLauncher.launch(
                loginNavigator.getLoginIntent(activity).putExtra(EXTRA_AFTER_LOGIN, event.action),
            )
            is UIEvent.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is UIEvent.OpenPhotoViewer -> photoViewer.start(activity, event.album, event.index)
            is UIEvent.OpenMap -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:${event.latLng.latitude},${event.latLng.longitude}?z=17")),
            )
            is UIEvent.OpenListing -> navigationProvider.openListing(activity, event.listingId)
            is UIEvent.OpenSoldListing ->
                navigationProvider.openSoldProperty(activity, event.propertyId, event.listingId, event.propertySaleType)
            is UIEvent.SeeAllNearby -> navigationProvider.seeAllNearby(activity, EntryCoordinates.CUSTOM(event.latLng))
            is UIEvent.OpenSearch -> if (navigationProvider.supportsSearchNavigation) {
                // Search opens only when the navigation provider supports it; otherwise the event
                // has no effect.
                navigationProvider.openSearch(activity, event.mcat, event.parameters)
            }
            is UIEvent.Share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text),
                    getString(R.string.share_chooser_title),
                ),
            )
            // A fixed explanatory dialog with only an OK button.
            UIEvent.ShowPlatinumPartnerInfo -> AlertDialog.Builder(activity)
                .setTitle(R.string.platinum_partner)
                .setMessage(R.string.platinum_partner_info)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // A mailto: URI with no recipient limits the targets to email apps, and the body
            // includes the app version.
            UIEvent.SendFeedback -> startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sold_offmarket_feedback_email_title))
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.sold_feedback_email_body, appVersion)),
            )
            // Uninitialized is filtered out before handle is called, so this branch only completes
            // the when.
            UIEvent.Uninitialized -> Unit
        }
    }

    private companion object {
        /**
         * The same key names the extra on the login intent and on its result.
         */
        const val EXTRA_AFTER_LOGIN = "login_result_extra"
        const val RESULT_LOGIN_SUCCESS = 1405
    }
}
