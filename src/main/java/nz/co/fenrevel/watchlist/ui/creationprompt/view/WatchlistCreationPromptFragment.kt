/*
 * Shows a prompt, drawn in Compose, that offers to make a watchlist holding the listing and share
 * that, or to share the listing alone. The buttons call the view model, and the view model answers
 * with one-shot UI events. Each event opens the create-collection sheet, shares an invite link,
 * shares the listing or shows an error. Every outcome except opening the sheet then reports
 * completion to the parent through a fragment result. Injection in onAttach must happen before
 * onCreate, because onCreate builds the view model from the injected factory.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResultContract
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.UIEvent
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptState
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler

/**
 * Offered when a listing is shared: make a watchlist with the listing and share that instead, or
 * just share the listing, as also happens when the prompt is closed.
 */
class WatchlistCreationPromptFragment : Fragment() {

    lateinit var analytics: AnalyticsProvider

    lateinit var viewModelFactory: WatchlistCreationPromptViewModel.Factory

    internal lateinit var shareInviteLinkHandler: ShareInviteLinkHandler

    lateinit var viewModel: WatchlistCreationPromptViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so viewModelFactory is set by the time the view model is built;
        // reading a lateinit field earlier throws.
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment and hands back the same view model after a
        // configuration change, so the factory and listingId only matter the first time.
        viewModel = ViewModelProvider(this, WatchlistCreationPromptViewModel.factory(viewModelFactory, listingId))[
            WatchlistCreationPromptViewModel::class.java
        ]
        // This listens on childFragmentManager, where the create-collection sheet is started,
        // under the contract object's class name as key. Because the listener is tied to this
        // fragment's lifecycle, a result that arrives while the fragment is stopped is delivered
        // once it starts again.
        childFragmentManager.setFragmentResultListener(
            CreateCollectionResultContract.javaClass.name,
            this,
            WatchlistCreationPromptResultListener(CreateCollectionResultContract, this),
        )
    }

    /**
     * The view is a ComposeView, so no layout is inflated; the two buttons are bound to small
     * wrappers that forward the user's intent to viewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                WatchlistTheme {
                    WatchlistCreationPromptContent(
                        isLoading = false,
                        onCreateWatchlist = UserIntentCreateCollectionFunction(viewModel)::callViewModel,
                        onJustShare = UserIntentJustShareFunction(viewModel)::callViewModel,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription follows the view's lifecycle and so ends when the view is destroyed.
        // Every real event is marked consumed after it is handled.
        viewModel.subscribeToState(WatchlistCreationPromptState::uiEvent, viewLifecycleOwner) { event ->
            when (event) {
                // Returns before uiEventConsumed, so the uninitialised state is never marked
                // consumed.
                UIEvent.Uninitialized -> return@subscribeToState
                is UIEvent.NavigationEvent -> when (event.fragmentNavigation) {
                    // The sheet is opened on childFragmentManager, the same manager the onCreate
                    // listener watches for its result.
                    FragmentNavigation.CreateCollectionEvent ->
                        CreateCollectionBottomSheet.newInstance(null).start(childFragmentManager)
                }
                is UIEvent.ShareWatchlist -> {
                    // The invite link shared here carries the new collection's name and URL, not
                    // the listing's share text.
                    shareInviteLinkHandler.shareInviteLink(requireActivity(), event.collectionName, event.collectionShareUrl)
                    complete()
                }
                // On ShareSuccess the listing itself is shared, and the prompt then completes.
                UIEvent.ShareSuccess -> {
                    shareListing()
                    complete()
                }
                UIEvent.ShareError -> {
                    // Even on an error the fragment calls complete(), so the parent hears of
                    // completion on every path that ends the prompt.
                    Toast.makeText(requireContext(), R.string.invite_friends_error, Toast.LENGTH_SHORT).show()
                    complete()
                }
            }
            viewModel.uiEventConsumed()
        }
    }

    /**
     * Closing the prompt shares the listing as it would have been shared without it.
     */
    fun handleDismissalWithoutAction() = shareListing()

    /**
     * Used by both ShareSuccess and dismissal, so the listing's share text and title always go out
     * the same way, through a system chooser titled from resources.
     */
    private fun shareListing() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra(Intent.EXTRA_TITLE, listingTitle)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_chooser_title)))
    }

    /**
     * The bundle is empty because the key alone is the signal; it is set on parentFragmentManager,
     * so a listener in the parent reacts to it.
     */
    private fun complete() = parentFragmentManager.setFragmentResult("watchlist_creation_prompt_complete", Bundle())

    companion object {
        // The listing id, title and share text travel as fragment arguments, so they survive
        // recreation of the fragment.
        fun newInstance(listingId: String, listingTitle: String, shareText: String): WatchlistCreationPromptFragment =
            WatchlistCreationPromptFragmentArgumentsBuilder(listingId, listingTitle, shareText).buildFragment()
    }
}
