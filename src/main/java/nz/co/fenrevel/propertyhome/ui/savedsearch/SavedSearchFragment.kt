/*
 * Shows the saved-search list in a Compose view inside an inflated layout, reading two slices of
 * the home view model's state and handing every tap, back press and change of visible rows back to
 * that view model or to the activity. The view model comes from the home navigation graph, so the
 * injected factory must be set before its first use in onCreateView. UI events in the same state
 * are followed only once the view exists, through the landing handler.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.databinding.FragmentSavedSearchBinding
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.co.fenrevel.propertyhome.ui.PropertyHomeState
import nz.co.fenrevel.propertyhome.ui.landing.handle
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.propertyhome.utils.UIEvent
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback

/**
 * Every saved search of the member, opened by the home feed's see-all; it shares the home feed's
 * view model through the home graph.
 */
class SavedSearchFragment : Fragment(), SavedSearchCallback {

    /**
     * Set by the injection in onAttach; the view model delegate below reads it only on first
     * access, which comes later.
     */
    lateinit var viewModelFactory: ViewModelFactory<PropertyHomePageViewModel>

    private val viewModel: PropertyHomePageViewModel by navGraphViewModels(R.id.property_home_navigation_graph) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before anything else so the factory is in place by the time the view
        // model is first read.
        context.getPropertyHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSavedSearchBinding.inflate(inflater, container, false).also { binding ->
            binding.composeView.setContent {
                PropertyTheme {
                    // Each collection reads a single property of the state, so the list and the
                    // counts are taken separately.
                    val savedSearches by viewModel.collectAsStateWithLifecycle(PropertyHomeState::savedSearches)
                    val counts by viewModel.collectAsStateWithLifecycle(PropertyHomeState::savedSearchNewListingsCounts)
                    SavedSearchScreen(
                        savedSearches = savedSearches,
                        newListingsCounts = counts,
                        savedSearchVersion = viewModel.savedSearchVersion(),
                        listState = viewModel.savedSearchListState,
                        savedSearchCallback = this,
                        onVisibleItemsChange = ::onSavedSearchListingVisibleItemsChange,
                        onBackPressed = ::onBackPressed,
                    )
                }
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed against the view's lifecycle; the Uninitialized value is skipped, so only
        // real events reach the handler.
        viewModel.subscribeToState(PropertyHomeState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) handle(viewModel, event, null, view)
        }
    }

    fun onBackPressed() {
        // Back goes through the activity's dispatcher, so any registered back callbacks get the
        // first say.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Loads the listings of the saved searches in view. */
    fun onSavedSearchListingVisibleItemsChange(first: Int, last: Int) {
        // first and last are the indexes of the outermost visible rows, both 0 when nothing is
        // laid out; the view model loads listings for that range.
        viewModel.loadSavedSearchesFlow(startIndex = first, endIndex = last)
    }

    /**
     * isFromSeeAll marks the tap as coming from this list.
     */
    override fun onSavedSearchInfoClick(favouriteId: String) = viewModel.onSavedSearchClick(favouriteId, isFromSeeAll = true)

    override fun onSavedSearchFavouriteClick(favouriteId: String) = viewModel.onSavedSearchFavoriteClicked(favouriteId, isFromSeeAll = true)

    /**
     * For a map card the id passed here is the saved search's favourite id, as SavedSearchCard
     * sends it.
     */
    override fun onSavedSearchMediaClick(listingId: String, isMap: Boolean) = viewModel.onListingClick(listingId, isMap)
}
