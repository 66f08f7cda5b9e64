/*
 * Hosts the screen for adding the given listings to collections or taking them off. Their states
 * and the screen settings are read from the fragment arguments and passed to the view model
 * factory. The collections are requested in onCreate. Compose draws the collections response and
 * the watchlist response, each collected as state. The view model's one-shot UI events open the
 * create-collection sheet or show toasts, and a successful bulk add or remove may close the parent
 * sheet when the settings allow it.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResultContract
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionState
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModelFactory
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

/**
 * Lists the member's collections (and the watchlist, when watchlisting is on) for the listings
 * given, so that they are added to or taken off each; a new collection can be made from here.
 */
class ManageCollectionFragment : Fragment() {

    internal lateinit var viewModelFactory: Factory

    internal lateinit var viewModel: ManageCollectionViewModel

    /**
     * The arguments are re-read on every access; a missing entry yields an empty list, and
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val watchlistStates: List<WatchlistState>
        get() = requireArguments().getParcelableArrayList<WatchlistState>(KEY_WATCHLIST_STATES).orEmpty()

    /**
     * An absent entry makes the non-null cast throw, so the fragment must be made through
     * newInstance.
     */
    private val settings: ManageCollectionSettings
        get() = requireArguments().getSerializable(KEY_SETTINGS) as ManageCollectionSettings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listing states and settings reach the view model only when it is first created; a
        // kept view model keeps the values it was given.
        viewModel = ViewModelProvider(
            this,
            ManageCollectionViewModelFactory.factory(viewModelFactory, watchlistStates, settings),
        )[ManageCollectionViewModel::class.java]
        childFragmentManager.setFragmentResultListener(
            CreateCollectionResultContract.javaClass.name,
            this,
            CreateCollectionResultListener(CreateCollectionResultContract, this),
        )
        // Runs on every onCreate, including after a configuration change that keeps the view
        // model, so the collections are asked for again then.
        viewModel.requestCollections()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Each response is collected separately, so the screen recomposes when either the
                // collections or the watchlist response changes.
                val collections = viewModel.collectAsState(ManageCollectionState::collectionsResponse)
                val watchlist = viewModel.collectAsState(ManageCollectionState::watchlistResponse)
                WatchlistTheme {
                    ManageCollectionScreen(
                        onCreateCollectionClick = viewModel::userIntentCreateCollection,
                        toggleWatchlist = viewModel::userIntentToggleWatchlist,
                        onCollectionClick = viewModel::userIntentAddOrRemoveListingFromCollection,
                        onRetryLoadCollectionsListClick = viewModel::requestCollections,
                        collectionSummariesResponse = collections.value,
                        watchlistResponse = watchlist.value,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription follows the view's lifecycle, so no toast or navigation is attempted
        // after the view is gone.
        viewModel.subscribeToState(ManageCollectionState::uiEvent, viewLifecycleOwner, ::onUiEvent)
    }

    private fun onUiEvent(event: UIEvent) {
        when (event) {
            // Returns before uiEventConsumed, so the uninitialised state is never marked consumed.
            UIEvent.Uninitialized -> return
            is UIEvent.NavigationEvent -> when (event.fragmentNavigation) {
                FragmentNavigation.CreateCollectionEvent ->
                    CreateCollectionBottomSheet.newInstance(watchlistStates.singleOrNull()?.listingId).start(childFragmentManager)
            }
            // A failed add only shows a toast and leaves the screen open so the member can try
            // again.
            UIEvent.AddEventError -> toast(getString(R.string.bulk_add_error))
            is UIEvent.WatchlistErrorEvent -> toast(event.message)
            is UIEvent.AddEventSuccess -> {
                toast(getString(R.string.bulk_add_success, event.collectionName))
                // A success toast is shown first, then close(), which may do nothing, depending on
                // the settings.
                close()
            }
            is UIEvent.RemoveEventSuccess -> {
                toast(getString(R.string.bulk_remove_success, event.collectionName))
                close()
            }
        }
        viewModel.uiEventConsumed()
    }

    /**
     * After a bulk change the sheet that holds this screen closes, and hears of the change.
     */
    private fun close() {
        // When the settings do not ask for auto-close, neither the result nor the dismissal
        // happens, and the screen stays up.
        if (!settings.isAutoCloseableBottomSheet) return
        // The result is set on parentFragmentManager with an empty bundle; its key alone tells the
        // parent that a bulk change happened.
        parentFragmentManager.setFragmentResult("bulk_action_request_result_key", Bundle())
        (parentFragment as? DialogFragment)?.dismiss()
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    companion object {
        private const val KEY_WATCHLIST_STATES = "watchlistStates"
        private const val KEY_SETTINGS = "manageCollectionSettings"

        fun newInstance(watchlistStates: List<WatchlistState>, settings: ManageCollectionSettings): ManageCollectionFragment =
            ManageCollectionFragment().apply {
                // The list is copied into an ArrayList so the bundle can hold it as a parcelable
                // list, matching getParcelableArrayList; the settings are read back through
                // getSerializable.
                arguments = bundleOf(KEY_WATCHLIST_STATES to ArrayList(watchlistStates), KEY_SETTINGS to settings)
            }
    }
}
