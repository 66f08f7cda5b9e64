/*
 * Hosts the saved searches list as Compose content inside a fragment and wires its callbacks to
 * the injected view model and the favourite dialog provider. Injection happens in onAttach, before
 * onCreateView reads the view model, so both lateinit fields are set by the time the content
 * composes. The list comes from view model state. Tapping a row's options looks up the full saved
 * search item and opens the dialog, whose result either shows an error toast or reloads the list.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.propertymanagesavedsearches.data.ManageSavedSearchesUiData
import nz.co.fenrevel.propertymanagesavedsearches.di.getManageSavedSearchesComponent
import nz.co.fenrevel.propertymanagesavedsearches.navigation.FavouriteBottomSheetNavigationProvider
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.SearchType
import nz.norbenex.compose.theme.TangramTheme

/**
 * Lists the member's saved searches; a row's options open the favourite dialog, where its alerts,
 * label or the search itself can be changed, and the list reloads after each change.
 */
@Instrumented
class ManageSavedSearchesFragment : Fragment() {

    /**
     * Set by the component in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ManageSavedSearchesViewModel

    @Inject
    lateinit var navigationProvider: FavouriteBottomSheetNavigationProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run after super.onAttach and before any view is created, because onCreateView and
        // the dialog use both injected fields.
        context.getManageSavedSearchesComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Observes only the savedSearches property of the state, through the chassis
                // lifecycle-aware collector, so this content recomposes when that property
                // changes.
                val savedSearches by viewModel.collectAsStateWithLifecycle(ManageSavedSearchesState::savedSearches)
                TangramTheme {
                    // Pull to refresh calls loadSavedSearches directly, and back goes up the
                    // navigation graph.
                    ManageSavedSearchContent(
                        onBackButtonPressed = { findNavController().navigateUp() },
                        onOptionsClick = ::openFavouriteDialog,
                        onRefresh = viewModel::loadSavedSearches,
                        savedSearches = savedSearches,
                    )
                }
            }
        }

    private fun openFavouriteDialog(data: ManageSavedSearchesUiData) {
        // Returns without opening anything when the use case has no item for that id.
        val savedSearch = viewModel.savedSearchItem(data.savedSearchId) ?: return
        // childFragmentManager and viewLifecycleOwner tie the dialog to this fragment's view.
        // searchId falls back to an empty string when the item has no query id. hasActualLabel is
        // true only for a non-blank stored label, while savedSearchLabel is the label the row
        // shows.
        navigationProvider.openFavoriteDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            searchId = savedSearch.searchQueryId ?: "",
            searchQueryString = data.searchString,
            searchItemType = SearchType.fromString(data.searchApi).stringValue,
            favouriteId = data.savedSearchId,
            emailFrequency = savedSearch.favouriteFrequency,
            pushFrequency = savedSearch.favouritePushFrequency,
            favouriteType = data.savedSearchType,
            isSavedSearchLabelEnabled = true,
            savedSearchLabel = data.label,
            hasActualLabel = !savedSearch.savedSearch.label.isNullOrBlank(),
        ) { result, _, _ ->
            when (result) {
                is FavouriteResultType.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                // A null result changes nothing. Any other result that isn't an error reloads the
                // list, so the rows show the change made in the dialog.
                null -> Unit
                else -> viewModel.loadSavedSearches()
            }
        }
    }
}
