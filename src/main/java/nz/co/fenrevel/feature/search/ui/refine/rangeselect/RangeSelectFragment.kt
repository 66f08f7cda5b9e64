/*
 * Shows one range parameter of the current search in a bottom sheet and keeps the sheet's clear
 * button in step with whether that parameter has been customised. The host calls onResumeDialog
 * with the sheet and providers. The fragment then looks up its parameter by the "parameterName"
 * argument, sets the sheet's title, enables the footer, builds the drop-down and routes each
 * drop-down update to the filter listener.
 */
package nz.co.fenrevel.feature.search.ui.refine.rangeselect

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellDialogRangeBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class RangeSelectFragment : Fragment(R.layout.cell_dialog_range), SearchFilterDialog {

    /**
     * The view?.let gives null when no view exists, so every use of the binding below is null-safe
     * and silently skips.
     */
    private val viewBinding by viewLifecycleLazy {
        view?.let { CellDialogRangeBinding.bind(it) }
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        searchInfoProvider?.let { provider ->
            viewBinding?.dropDownRange?.let { view ->
                val param = provider.currentSearchInfo.parameters
                    .get(arguments!!.getString("parameterName") ?: throw IllegalStateException())

                param?.let {
                    bottomSheet.setTitleText(it.displayName)

                    SearchFilterDialogs.enableFooter(bottomSheet, requireContext().resources, null)

                    // On each update the new name and value go to the listener first, and then the
                    // clear button is re-evaluated for that parameter.
                    view.onUpdateListener = { parameter ->
                        filterDialogListener?.onFilterItemClicked(parameter.name, parameter.value)
                        handleBottomSheetClear(bottomSheet, parameter)
                    }

                    view.buildDropDown(provider.currentSearchInfo, it, true)
                    // Sets the clear button for the starting value, before any update has fired.
                    handleBottomSheetClear(bottomSheet, it)
                }
            }
        }
    }

    private fun handleBottomSheetClear(bottomSheet: FragmentContainerBottomSheet, parameter: Parameter) {
        if (parameter.hasValueBeenCustomised()) {
            // Pressing clear hides the button, then resets the drop-down selection.
            SearchFilterDialogs.showClearButton(bottomSheet) {
                SearchFilterDialogs.hideClearButton(bottomSheet)
                viewBinding?.dropDownRange?.resetDropDownSelection()
            }
        } else {
            SearchFilterDialogs.hideClearButton(bottomSheet)
        }
    }
}
