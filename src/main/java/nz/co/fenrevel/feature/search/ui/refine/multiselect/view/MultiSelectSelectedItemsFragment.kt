/*
 * Shows the items currently selected in the shared multi-select view model as a list. The list is
 * resubmitted whenever the view state changes. Each list action is routed back to the same view
 * model through the adapter listener.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel

class MultiSelectSelectedItemsFragment : Fragment(R.layout.fragment_multiselect_selected_items) {

    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which the lazy viewModel below needs on first use, so the view
        // model must not be touched before onAttach.
        context.searchFeatureComponent.inject(this)
    }

    /**
     * The view model is scoped to the activity, so this fragment shares its store with the
     * selection list and the tab host.
     */
    private val viewModel by activityViewModels<MultiSelectViewModel> { viewModelFactory }
    private lateinit var adapter: MultiSelectSelectedItemsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            adapter = MultiSelectSelectedItemsListAdapter(actionListener = MultiSelectSelectedItemsListAdapterListener(viewModel))

            findViewById<RecyclerView>(R.id.multiselect_selected_items_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MultiSelectSelectedItemsFragment.adapter
            }
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::onViewStateChange)
    }

    private fun onViewStateChange(viewState: MultiSelectViewState) {
        adapter.submitList(viewState.selectedItems)
    }
}
