/*
 * Shows the member's watchlist and collections in Compose from CollectionListViewModel's state,
 * and carries out the navigation events that the view model sets. The component injects
 * viewModelFactory in onAttach, before onCreate builds the view model from it, so those two
 * callbacks must keep that order. A collection made in the create sheet comes back as a fragment
 * result on childFragmentManager and is handed to the view model. Each navigation event is acted
 * on and then cleared with navigationEventConsumed.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListState
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResult
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResultContract

/**
 * The member's watchlist and collections as cards; a card opens its collection, and a new
 * collection can be made.
 */
class CollectionListFragment : Fragment() {

    /**
     * Set by inject in onAttach; reading it any earlier throws, because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelFactory<CollectionListViewModel>

    private lateinit var viewModel: CollectionListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[CollectionListViewModel::class.java]
        // The result key is the contract's class name, and a result is delivered only while this
        // fragment is at least started.
        childFragmentManager.setFragmentResultListener(CreateCollectionResultContract.javaClass.name, this) { _, result ->
            val created = CreateCollectionResultContract.fromBundle(result)
            // Only a successful result navigates; any other result is ignored.
            if (created is CreateCollectionResult.Success) viewModel.navigateToNewCollection(created.collectionId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val watchlist = viewModel.collectAsState(CollectionListState::watchlistResponse)
                val collections = viewModel.collectAsState(CollectionListState::collectionsResponse)
                val isRefreshing = viewModel.collectAsState(CollectionListState::isRefreshing)
                // The create button is shown only once collections have loaded successfully.
                CollectionListScreen(
                    watchlistSummary = watchlist.value,
                    collectionSummariesResponse = collections.value,
                    isRefreshing = isRefreshing.value,
                    onRefresh = viewModel::refresh,
                    createCollectionClick = viewModel::userIntentCreateCollection,
                    onCollectionClick = viewModel::userIntentShowWatchlist,
                    showCreateCollectionCta = collections.value is Async.Success,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle rather than the fragment's.
        viewModel.subscribeToState(CollectionListState::navigationEvent, viewLifecycleOwner) { event ->
            event ?: return@subscribeToState
            when (event) {
                FragmentNavigation.CreateCollectionEvent ->
                    CreateCollectionBottomSheet.newInstance(null).start(childFragmentManager)
                is FragmentNavigation.CollectionEvent -> event.navigator.openCollection(
                    requireActivity(),
                    event.collectionSummary.id,
                    event.collectionSummary.type == CollectionType.ALL_SAVED_LISTINGS,
                    event.startInSelectMode,
                )
                is FragmentNavigation.AllSavedListingsAsCollectionEvent ->
                    event.navigator.openCollection(requireActivity(), event.collectionSummary.id, true, false)
                is FragmentNavigation.WatchlistEvent ->
                    event.navigator.watchlistDestinationFragment(requireContext(), null).invoke()
                // The new collection joins the list through the collection cache.
                is FragmentNavigation.NewCollectionCreatedEvent -> Unit
            }
            // Cleared after every handled event, including the no-op one, so the same event is not
            // acted on again.
            viewModel.navigationEventConsumed()
        }
    }

    companion object {
        fun newInstance() = CollectionListFragment()
    }
}
