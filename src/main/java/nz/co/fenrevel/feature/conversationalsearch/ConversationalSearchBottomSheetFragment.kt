/*
 * Shows conversational search as a Compose UI inside either a standard bottom sheet or a
 * floating-window dialog, chosen by a boolean resource. Callers open it through the companion
 * launcher, and onCreate injects the navigation helper and view model factory before anything
 * reads the view model. That view model is scoped to the host activity, and its state feeds the
 * Compose content while user callbacks go straight back to it. One-off UI events come back through
 * a state subscription, get turned into dismissal, in-app navigation or a browser tab, and are
 * then acknowledged so the view model can clear them.
 */
package nz.co.fenrevel.feature.conversationalsearch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigationTarget
import nz.co.fenrevel.feature.conversationalsearch.di.getConversationalSearchComponent
import nz.co.fenrevel.feature.conversationalsearch.ui.ConversationalSearchScaffold
import nz.co.fenrevel.feature.conversationalsearch.ui.behaviour.ConversationalSearchDialogBehaviour
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.FloatingWindow
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.UIEvent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TangramV2Theme
import nz.co.fenrevel.fenrevel.ui.R as UiR

@Instrumented
class ConversationalSearchBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Callers get a fresh sheet instance on every show call, always added under the same fragment
     * tag, without referring to this class directly.
     */
    companion object Launcher : ConversationalSearchLauncher {
        override fun show(activity: FragmentActivity) {
            ConversationalSearchBottomSheetFragment()
                .show(activity.supportFragmentManager, "ConversationalSearchDialog")
        }
    }

    /**
     * Both fields are filled in onCreate, so nothing may touch them, or the viewModel delegate
     * that reads the factory, before then.
     */
    @Inject internal lateinit var conversationalSearchNavigation: ConversationalSearchNavigation
    @Inject internal lateinit var viewModelFactory: ViewModelFactory<ConversationalSearchViewModel>
    /**
     * Because the view model is scoped to the host activity, its state outlives a single sheet
     * instance and is shared by later sheets shown in the same activity.
     */
    private val viewModel: ConversationalSearchViewModel by activityViewModels { viewModelFactory }

    override fun getTheme(): Int = UiR.style.ThemeOverlay_Tangram_ComposeBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the first viewModel access, because the delegate's factory lambda
        // reads viewModelFactory when the view model is first created.
        getConversationalSearchComponent(requireContext()).inject(this)
    }

    /**
     * The resource is read again on each call, so dialog creation, onStart and the content all
     * agree for the current configuration.
     */
    private fun useFloatingWindow(): Boolean =
        resources.getBoolean(R.bool.conversational_search_use_floating_window)

    /**
     * Only an empty ComposeView is returned here; its content is set in onViewCreated once the
     * view lifecycle exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext())

    /**
     * In floating mode the helper builds the dialog instead of the default bottom-sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (useFloatingWindow()) {
            ConversationalSearchDialogBehaviour.createFloatingWindowDialog(this)
        } else {
            super.onCreateDialog(savedInstanceState)
        }

    override fun onStart() {
        super.onStart()
        // DialogFragment shows its dialog in super.onStart, so the behaviour is set up after the
        // dialog is showing.
        ConversationalSearchDialogBehaviour.configureDialogBehaviour(this, useFloatingWindow())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, not the view's
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This runs each time the fragment reaches STARTED again, for example after
                // returning from a screen that handleUIEvent opened.
                viewModel.onFragmentActive()
            }
        }

        // uiEvent changes go to handleUIEvent only while the view lifecycle is active.
        viewModel.subscribeToState(
            ConversationalSearchState::uiEvent,
            viewLifecycleOwner,
            ::handleUIEvent
        )

        (view as ComposeView).setContent {
            TangramV2Theme {
                if (useFloatingWindow()) {
                    // FloatingWindow expects a Dp margin, so the pixel dimension is converted with
                    // the current density; for example, 48px at density 3.0 becomes 16dp.
                    val margin = with(LocalDensity.current) {
                        resources.getDimensionPixelSize(R.dimen.floating_window_margin).toDp()
                    }
                    // Dismissing the floating window dismisses the whole fragment.
                    FloatingWindow(
                        onDismiss = { dismiss() },
                        extraPadding = margin
                    ) { modifier ->
                        RenderContent(modifier = modifier)
                    }
                } else {
                    RenderContent(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }

    @Composable
    private fun RenderContent(modifier: Modifier) {
        // Each state field is collected with lifecycle awareness as its own Compose state, so a
        // change to any one of them recomposes this scaffold.
        val currentScreen by viewModel.collectAsStateWithLifecycle(
            ConversationalSearchState::currentScreen
        )
        val messages by viewModel.collectAsStateWithLifecycle(ConversationalSearchState::messages)
        val conversationStatus by viewModel.collectAsStateWithLifecycle(
            ConversationalSearchState::conversationStatus
        )
        val conversations by viewModel.collectAsStateWithLifecycle(
            ConversationalSearchState::conversations
        )
        val inputText by viewModel.collectAsStateWithLifecycle(ConversationalSearchState::inputText)
        val isListPanelOpen by viewModel.collectAsStateWithLifecycle(ConversationalSearchState::isListPanelOpen)
        val conversationTitle by viewModel.collectAsStateWithLifecycle(ConversationalSearchState::conversationTitle)
        // Every user action is forwarded by method reference to the view model, except close,
        // which dismisses the sheet directly.
        ConversationalSearchScaffold(
            modifier = modifier,
            currentScreen = currentScreen,
            messagesAsync = messages,
            conversationStatus = conversationStatus,
            conversations = conversations,
            showListPanel = isListPanelOpen,
            conversationTitle = conversationTitle,
            inputText = inputText,
            onInputTextChange = viewModel::updateInputText,
            onSendMessage = viewModel::sendMessage,
            onSduiAction = viewModel::onUserSduiAction,
            onListPanelOpen = viewModel::openListPanel,
            onListPanelClose = viewModel::closeListPanel,
            onConversationSelected = viewModel::openExistingConversation,
            onNewConversationSelected = viewModel::startNewConversation,
            close = ::dismiss
        )
    }

    /**
     * Error and None take no action here, but they still fall through to the acknowledgement
     * below.
     */
    private fun handleUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.Error -> Unit
            is UIEvent.Finish -> dismissAllowingStateLoss()
            is UIEvent.OpenListing -> {
                conversationalSearchNavigation.navigateTo(
                    activity = requireActivity(),
                    target = ConversationalSearchNavigationTarget.Listing(event.listingId)
                )
            }

            is UIEvent.OpenSearchResults -> {
                conversationalSearchNavigation.navigateTo(
                    activity = requireActivity(),
                    target = ConversationalSearchNavigationTarget.SearchResults(event.url)
                )
            }

            is UIEvent.OpenUrl -> {
                BrowserUtil.openUrlWithCustomTab(requireActivity(), event.url, false)
            }

            UIEvent.None -> {}
        }
        // Every branch reaches this call, so each delivered event is marked handled.
        viewModel.uiEventHandled()
    }
}
