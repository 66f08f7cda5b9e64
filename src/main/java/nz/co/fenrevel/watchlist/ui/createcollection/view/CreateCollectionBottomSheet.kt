/*
 * Hosts the new-collection flow inside a bottom sheet and turns the outcome of the create request
 * into a fragment result, a toast and a dismissal. newInstance wraps a CreateCollectionFragment
 * built with the optional listing id, and start shows the sheet. onCreate must inject and build
 * the view model before onViewCreated subscribes to collectionSummaryResponse. The content
 * fragment looks the view model up through requireParentFragment, so this sheet owns the one
 * instance both of them share.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.extensions.setFragmentResult
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionState
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class CreateCollectionBottomSheet : FragmentContainerBottomSheet(), StartableFragment {
    companion object {
        fun newInstance(listingId: String?): StartableFragment {
            return CreateCollectionBottomSheet().apply {
                setContent(CreateCollectionFragment.newInstance(listingId), "CreateCollectionBottomSheet", true)
            }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<CreateCollectionViewModel>

    private lateinit var viewModel: CreateCollectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because viewModelFactory is lateinit, and reading it on the
        // next line before it is set would throw UninitializedPropertyAccessException.
        requireActivity().applicationContext.getWatchlistCollectionComponent().inject(this)
        // The view model is scoped to this sheet, so the content fragment, which asks its parent
        // fragment's store, gets this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateCollectionViewModel::class.java]
        setTitleText(getString(R.string.new_collection))
        setShowFooter(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscribeToState(
            CreateCollectionState::collectionSummaryResponse,
            viewLifecycleOwner
        ) {
            // Only Success and Error end the flow, and every other Async state is ignored, so the
            // sheet stays open while the request runs.
            when (it) {
                is Async.Success<CollectionSummary> -> {
                    // The result is set before the sheet is dismissed and carries the new
                    // collection's id for whoever listens on CreateCollectionResultContract.
                    setFragmentResult(
                        CreateCollectionResultContract,
                        CreateCollectionResult.Success(it().id)
                    )
                    dismiss()
                    // The success message is filled in with the name from the returned summary.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.create_collection_success, it().name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is Async.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getText(R.string.create_collection_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Failure carries no payload, so listeners learn only that the create did not
                    // succeed.
                    setFragmentResult(
                        CreateCollectionResultContract,
                        CreateCollectionResult.Failure
                    )
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    /**
     * The sheet is shown under the same tag it passes to setContent in newInstance.
     */
    override fun start(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "CreateCollectionBottomSheet")
    }
}
