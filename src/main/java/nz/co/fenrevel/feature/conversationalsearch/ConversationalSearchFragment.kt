/*
 * Hosts the assistant in a ComposeView. After attach it injects its dependencies; then
 * onViewCreated starts a started-state coroutine, subscribes to the view model's UI events and
 * sets the composed content. RenderContent turns separate pieces of view model state into
 * arguments of the scaffold and maps its callbacks back to view model functions. handleUIEvent
 * turns the events the view model raises into navigation and always acknowledges them.
 */
package nz.co.fenrevel.feature.conversationalsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigationTarget
import nz.co.fenrevel.feature.conversationalsearch.di.getConversationalSearchComponent
import nz.co.fenrevel.feature.conversationalsearch.ui.ConversationalSearchScaffold
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.UIEvent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TangramV2Theme

/**
 * The assistant as a full screen of the app's navigation: the conversation, its input and the
 * conversation history panel.
 */
class ConversationalSearchFragment : Fragment() {
    /**
     * Both must be in place before viewModel is first read, because the viewModels factory lambda
     * reads viewModelFactory on that first access.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<ConversationalSearchViewModel>
    internal lateinit var conversationalSearchNavigation: ConversationalSearchNavigation

    internal val viewModel: ConversationalSearchViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, ahead of onCreate and all view callbacks, so whatever it injects is in
        // place before onViewCreated first touches viewModel.
        getConversationalSearchComponent(context).inject(this)
    }

    /**
     * Returns a bare ComposeView, which is why onViewCreated can cast its view to one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts onViewCreatedFragmentActive each time the view reaches
            // STARTED and cancels it when the view stops. The outer launch is tied to the view
            // lifecycle, so it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onViewCreatedFragmentActive() }
        }
        // Subscribes with the view lifecycle owner, so the subscription follows the view and not
        // the fragment.
        viewModel.subscribeToState(onViewCreatedUiEvent, viewLifecycleOwner, onViewCreatedHandleUiEvent(this))
        (view as ComposeView).setContent {
            TangramV2Theme { RenderContent() }
        }
    }

    @Composable
    private fun RenderContent() {
        // Each line reads one piece of view model state through its own renderContent argument;
        // read through by delegation, a change to it recomposes this function.
        val currentScreen by viewModel.collectAsStateWithLifecycle(renderContentCurrentScreen)
        val messages by viewModel.collectAsStateWithLifecycle(renderContentMessagesAsync)
        val conversationStatus by viewModel.collectAsStateWithLifecycle(renderContentConversationStatus)
        val conversations by viewModel.collectAsStateWithLifecycle(renderContentConversations)
        val isListPanelOpen by viewModel.collectAsStateWithLifecycle(renderContentIsListPanelOpen)
        val conversationTitle by viewModel.collectAsStateWithLifecycle(renderContentConversationTitle)
        val inputText by viewModel.collectAsStateWithLifecycle(renderContentInputText)
        ConversationalSearchScaffold(
            modifier = Modifier.fillMaxSize(),
            currentScreen = currentScreen,
            messagesAsync = messages,
            conversationStatus = conversationStatus,
            conversations = conversations,
            showListPanel = isListPanelOpen,
            conversationTitle = conversationTitle,
            inputText = inputText,
            onInputTextChange = renderContentUpdateInputText(viewModel),
            onSendMessage = renderContentSendMessage(viewModel),
            onSduiAction = renderContentOnUserSduiAction(viewModel),
            onListPanelOpen = renderContentOpenListPanel(viewModel),
            onListPanelClose = renderContentCloseListPanel(viewModel),
            onConversationSelected = renderContentOpenExistingConversation(viewModel),
            onNewConversationSelected = renderContentStartNewConversation(viewModel),
            close = { findNavController().navigateUp() },
        )
    }

    /**
     * Maps each event to at most one action. Error and None do nothing, and Finish leaves the
     * screen just as close does. The open events leave for a listing, for search results, or for a
     * custom tab with the URL.
     */
    internal fun handleUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.Error, UIEvent.None -> Unit
            is UIEvent.Finish -> findNavController().navigateUp()
            is UIEvent.OpenListing -> conversationalSearchNavigation.navigateTo(
                requireActivity(),
                ConversationalSearchNavigationTarget.Listing(event.listingId),
            )
            is UIEvent.OpenSearchResults -> conversationalSearchNavigation.navigateTo(
                requireActivity(),
                ConversationalSearchNavigationTarget.SearchResults(event.url),
            )
            is UIEvent.OpenUrl -> BrowserUtil.openUrlWithCustomTab(requireActivity(), event.url, false)
        }
        // Reached after every branch, including those that do nothing, so each event the view
        // model raises is acknowledged once handled.
        viewModel.uiEventHandled()
    }
}
