/*
 * Hosts the multi-select picker inside a bottom sheet. Its content area holds either the selection
 * list or the selected-items list, depending on the tab. When the dialog resumes, it passes the
 * listener, the search info and the parent parameter to the shared view model, and it sets the
 * title and footer. It then shows the first tab if no content is present and rewires the tab
 * listener. It observes the view state to show or hide the clear button, and it observes one-off
 * events to scroll a filtered selection list back to the top.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SearchTermChangedEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

class MultiSelectTabFragment : Fragment(), SearchFilterDialog {

    lateinit var config: RemoteConfig

    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    private val viewModel by activityViewModels<MultiSelectViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.searchFeatureComponent.inject(this)
    }

    /**
     * Opens on the list of items to choose from; the "selected" tab shows what is chosen.
     */
    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Without a "parameterName" argument, as set by MultiSelectTabFragmentArgumentsBuilder,
        // the dialog is left unconfigured.
        val parameterName = arguments?.getString("parameterName") ?: return
        viewModel.setFilterDialogListener(filterDialogListener)
        viewModel.setSearchInfoProvider(searchInfoProvider)
        viewModel.setParentParameter(parameterName, searchInfoProvider)
        bottomSheet.setTitleText(searchInfoProvider?.currentSearchInfo?.parameters?.get(parameterName)?.displayName)
        SearchFilterDialogs.enableFooter(bottomSheet, resources, null)
        // Only when the content area is empty, so resuming again keeps whichever tab's content is
        // already shown.
        if (childFragmentManager.findFragmentById(R.id.multiselect_tab_content) == null) showTab(0)
        val tabs = requireView().findViewById<TabLayout>(R.id.multiselect_tabs)
        // Clearing first keeps repeated resumes from stacking several listeners on the same tabs.
        tabs.clearOnTabSelectedListeners()
        tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
                // Reselecting a tab does nothing, so its content fragment is not rebuilt.
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        )
    }

    private fun showTab(position: Int) {
        val content = if (position == 0) MultiSelectSelectionFragment.newInstance() else MultiSelectSelectedItemsFragment()
        // commitNow applies the replacement at once, so selectionFragment() finds the new child
        // straight away.
        childFragmentManager.beginTransaction().replace(R.id.multiselect_tab_content, content).commitNow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.multiselect_clear).setOnClickListener {
            viewModel.clearParameters()
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::onViewStateChange)

        // getContentIfNotHandled hands each event over only once.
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
        return childFragmentManager.findFragmentById(R.id.multiselect_tab_content) as? MultiSelectSelectionFragment
    }

    private fun setClearVisibility(isClearable: Boolean) {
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
        // Scrolls only when the selection tab is showing and its search field has text. Term
        // changes in an empty field, or while the selected tab is showing, leave the scroll
        // position alone.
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
