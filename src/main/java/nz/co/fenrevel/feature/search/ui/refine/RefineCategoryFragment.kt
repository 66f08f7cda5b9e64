/*
 * Hosts the category step inside a bottom sheet. onAttach injects the dependencies, onViewCreated
 * sets up the list and the observers, and the sheet then calls onResumeDialog with itself, the
 * filter listener and the search, which starts the first load. Each new state reaches showState
 * through ChangeHandler. A chosen category goes to the listener as the "category" filter, and then
 * the sheet closes.
 */
package nz.co.fenrevel.feature.search.ui.refine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.DialogFilterListLayoutBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.refine.category.adapter.RefineCategoryEpoxyController
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryState
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The category step of the search filters: opens categories down to the one wanted, and applies
 * the chosen category to the search.
 */
class RefineCategoryFragment : Fragment(R.layout.dialog_filter_list_layout), SearchFilterDialog {

    /**
     * These are set by the inject call in onAttach; reading any of them earlier throws, as
     * lateinit properties do.
     */
    lateinit var logger: Logger
    lateinit var viewModelFactory: ViewModelFactory<RefineCategoryViewModel>
    lateinit var searchInfoManager: SearchInfoManager

    /**
     * The factory is read on first access, so the view model can be reached only after onAttach
     * has injected it.
     */
    private val viewModel: RefineCategoryViewModel by viewModels { viewModelFactory }

    private var controller: RefineCategoryEpoxyController? = null
    private var bottomSheet: FragmentContainerBottomSheet? = null
    private var filterDialogListener: FilterDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.searchFeatureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onCategoryClick = CategoryClickReference(viewModel)
        val epoxyController = RefineCategoryEpoxyController { onCategoryClick(it) }
        controller = epoxyController
        with(DialogFilterListLayoutBinding.bind(view)) {
            filtersRecyclerView.layoutManager = LinearLayoutManager(view.context)
            filtersRecyclerView.adapter = epoxyController.adapter
            // The progress indicator stays up until the first state reaches showState, which hides
            // it.
            dialogProgress.isVisible = true
        }
        // The observer is tied to the view's lifecycle, so it goes away with the view. A rebuilt
        // view gets the latest state at once, as LiveData does for a new observer.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(ChangeHandler(this)))
        viewModel.chosenCategory.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { category ->
                filterDialogListener?.onFilterItemClicked("category", category.mcat)
                // bottomSheet and the listener stay null until onResumeDialog runs; before then a
                // choice is not reported and nothing closes.
                bottomSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        this.bottomSheet = bottomSheet
        this.filterDialogListener = filterDialogListener
        bottomSheet.setTitleText(getString(R.string.category))
        // If a state is already present, the step was loaded before, so resuming keeps the
        // category that was open. A load whose open failed set no state, so the next resume tries
        // again.
        if (viewModel.state.value == null) {
            viewModel.load(searchInfoProvider?.currentSearchInfo, arguments?.getString(ARG_MCAT), searchInfoManager)
        }
    }

    fun showState(state: CategoryState) {
        val binding = DialogFilterListLayoutBinding.bind(requireView())
        binding.dialogProgress.isVisible = false
        // The empty message needs both no rows and a root with nothing under it. When API_ONLY
        // hides every subcategory, root.hasChildren is still true and the message stays hidden.
        binding.noFiltersTextView.isVisible = state.children.isEmpty() && !state.root.hasChildren
        controller?.setData(state)
    }

    companion object {
        private const val ARG_MCAT = "mcat"

        /**
         * The mcat is kept in the arguments so it survives the fragment being recreated; a null
         * mcat lets load fall back to the search's category.
         */
        fun newInstance(mcat: String?) = RefineCategoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_MCAT, mcat) }
        }
    }
}
