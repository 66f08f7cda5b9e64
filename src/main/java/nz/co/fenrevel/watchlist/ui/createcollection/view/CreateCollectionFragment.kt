/*
 * Shows the Compose screen for entering a collection name and sends each save click to the view
 * model it shares with its parent fragment, together with the listing id from its arguments. The
 * screen reads collectionNameInputResponse from the view model's state and redraws when that value
 * changes.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.databinding.FragmentCreateCollectionBinding
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionState
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

@Instrumented
class CreateCollectionFragment : Fragment(R.layout.fragment_create_collection) {

    /**
     * The binding is tied to the view lifecycle, and it is used null-safely below.
     */
    private val binding by viewLifecycleLazy { FragmentCreateCollectionBinding.bind(requireView()) }
    /**
     * The owner is the parent fragment, so this throws IllegalStateException if the fragment is
     * not hosted inside another fragment.
     */
    private val viewModel: CreateCollectionViewModel by viewModels({ requireParentFragment() })

    @Instrumented
    companion object {
        fun newInstance(listingid: String?): Fragment {
            return CreateCollectionFragmentArgumentsBuilder().apply {
                // A null id leaves the key out of the arguments, so the listingId extension later
                // returns null.
                listingid?.let(::setListingId)
            }.buildFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            composeView?.setContent {
                // Reading state.value inside the composition recomposes the screen whenever the
                // input response changes.
                val state =
                    viewModel.collectAsState(CreateCollectionState::collectionNameInputResponse)

                WatchlistTheme {
                    CollectionNameInputScreen(
                        onSaveClick = { name ->
                            viewModel.createCollection(
                                name = name,
                                listingId = listingId
                            )
                        },
                        collectionNameInputResponse = state.value
                    )
                }
            }
        }
    }
}
