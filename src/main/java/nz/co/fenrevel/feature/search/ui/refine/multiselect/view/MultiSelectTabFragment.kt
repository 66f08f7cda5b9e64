package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SearchTermChangedEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel

class MultiSelectTabFragment : Fragment() {

    private val viewModel by activityViewModels<MultiSelectViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.multiselect_clear).setOnClickListener {
            viewModel.clearParameters()
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::onViewStateChange)

        // getContentIfNotHandled hands each event out once, so it is not replayed when the view is
        // recreated.
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(::onViewEventChange)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_multiselect_tab, container, false)

    private fun selectionFragment(): MultiSelectSelectionFragment? {
        // Returns null when the content container holds no fragment or a fragment of another type.
        return childFragmentManager.findFragmentById(R.id.multiselect_tab_content) as? MultiSelectSelectionFragment
    }

    private fun setClearVisibility(isClearable: Boolean) {
        // requireView() throws if this is called before the view exists or after it is destroyed.
        requireView().findViewById<MaterialButton>(R.id.multiselect_clear).visibility = if (isClearable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onViewStateChange(viewState: MultiSelectViewState) {
        setClearVisibility(viewState.isClearable)
    }

    private fun onViewEventChange(viewEvent: MultiSelectViewEvent) {
        // Scrolls to the top only while the list is filtered by a search term.
        if (viewEvent == SearchTermChangedEvent && selectionFragment()?.isFilteredList() == true) {
            selectionFragment()?.scrollToTop()
        }
    }

    companion object {
        const val FRAGMENT_TAG: String = "MultiSelectTabFragment"

        @JvmStatic
        fun newInstance(): MultiSelectTabFragment {
            return MultiSelectTabFragment()
        }
    }
}
