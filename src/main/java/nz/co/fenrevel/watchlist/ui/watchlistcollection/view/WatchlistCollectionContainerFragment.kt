/*
 * Hosts the watchlist tab, putting either the collections list or a joined collection in
 * fragment_container beneath a compose overlay for invites. Dependencies are injected in onAttach,
 * then onViewCreated gets the view model and connects the overlay's callbacks and three state
 * subscriptions: share summary, which screen to show, and join results. Only on first creation
 * does it ask for the collections state and pass on an invite token. Each resume asks the view
 * model to check for config changes.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragmentArgumentsBuilder
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.JoinNavigationEvent
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.NavigationEvent
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionState

/**
 * The watchlist tab: the member's collections when the collections feature is on for them and they
 * have some, else the app's own watchlist; above them, the sheet of a collection invite.
 */
open class WatchlistCollectionContainerFragment : Fragment(R.layout.fragment_watchlist_collection_container) {

    /**
     * Set by injection in onAttach, so it must be ready before onViewCreated uses it.
     */
    lateinit var viewModelFactory: ViewModelFactory<WatchlistCollectionContainerViewModel>

    lateinit var logger: Logger

    private lateinit var viewModel: WatchlistCollectionContainerViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it outlives a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory)[WatchlistCollectionContainerViewModel::class.java]
        val overlay = view.findViewById<WatchlistContainerAbstractComposeView>(R.id.compose_overlay)
        // The overlay's join, dismiss and tracking actions all go straight to the view model.
        overlay.onJoinCollection = JoinCollectionReference(viewModel)
        overlay.onDismiss = JoinCollectionDismissReference(viewModel)
        overlay.onTrackInvitationResponse = TrackInvitationResponseReference(viewModel)
        viewModel.subscribeToState(WatchlistCollectionState::shareSummaryResponse, viewLifecycleOwner) {
            overlay.shareSummaryResponse = it
        }
        // A watchlist event runs the provider's destination with no extra arguments instead of
        // placing a child fragment here.
        viewModel.subscribeToState(WatchlistCollectionState::navigationEvent, viewLifecycleOwner) { event ->
            when (event) {
                NavigationEvent.CollectionsEvent -> showCollections()
                is NavigationEvent.WatchlistEvent ->
                    event.navigationProvider.watchlistDestinationFragment(requireContext(), null).invoke()
                NavigationEvent.Uninitialized -> Unit
            }
        }
        viewModel.subscribeToState(WatchlistCollectionState::joinNavigationEvent, viewLifecycleOwner) { event ->
            when (event) {
                is JoinNavigationEvent.NavigateToExistingCollectionEvent -> showJoinedCollection(event)
                JoinNavigationEvent.ShowJoinErrorSnackbar -> overlay.shouldShowJoinError = true
                // A null event returns before consumption, so nothing is cleared.
                null -> return@subscribeToState
            }
            // The event is cleared after handling so that a new subscription does not act on it
            // again.
            viewModel.joinNavigationEventConsumed()
        }
        // On recreation the restored child fragments and the view model's state stand, so the
        // check and invite are not run again.
        if (savedInstanceState == null) {
            viewModel.checkCollectionsState()
            // A share link's invite token, taken off the arguments (which the tab hands to each
            // screen it makes again) so that the invitation shows once.
            arguments?.getString(KEY_INVITE_TOKEN)?.also { arguments?.remove(KEY_INVITE_TOKEN) }
                ?.let(viewModel::showJoinInvitation)
        }
    }

    override fun onResume() {
        super.onResume()
        // viewModel is only set in onViewCreated; the check keeps onResume from touching it before
        // then.
        if (::viewModel.isInitialized) viewModel.checkConfigChange()
    }

    private fun showCollections() {
        // An existing collections list is left in place, so repeated events do not stack new ones.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) is CollectionListFragment) return
        logger.log(Log.DEBUG, TAG, "showing the collections")
        fragmentNavigationAnimation(R.id.fragment_container)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CollectionListFragment.newInstance())
            .commit()
    }

    private fun showJoinedCollection(event: JoinNavigationEvent.NavigateToExistingCollectionEvent) {
        // The success snackbar shows only when the event carries the joined collection's name.
        val fragment = CollectionDetailFragmentArgumentsBuilder(
            collectionId = event.collectionId,
            isDefaultCollection = false,
            showAddListingsButton = false,
            showSuccessSnackbar = event.joinedCollectionName != null,
            startInSelectMode = false,
        ).buildFragment()
        fragmentNavigationAnimation(R.id.fragment_container)
        // Unlike the collections list, a joined collection goes on the back stack, so Back returns
        // to what was shown before.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Called before a screen is placed in [containerId], to set its transition.
     */
    open fun fragmentNavigationAnimation(containerId: Int) = Unit

    companion object {
        private const val TAG = "WatchlistContainer"

        /** The argument with a shared watchlist's invite token, whose join sheet the screen shows. */
        const val KEY_INVITE_TOKEN = "token"
    }
}
