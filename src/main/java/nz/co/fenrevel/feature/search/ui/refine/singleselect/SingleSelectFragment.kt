/*
 * Single-select filter dialog. On resume it finds its parameter in the current search info by the
 * "parameterName" argument and passes it, with the bottom sheet, to setupSingleSelectFragment. The
 * options are disabled, with a pickup disclosure message, only when local search is applied and
 * the parameter is shipping_method. A pick reports the value, clears dependent parameters and
 * leaves the sheet.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class SingleSelectFragment : BaseSingleSelectFragment(), SearchFilterDialog {

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        searchInfoProvider?.apply {
            val param = currentSearchInfo.parameters.get(
                arguments!!.getString("parameterName") ?: throw IllegalStateException()
            )
            param?.let {
                setupSingleSelectFragment(
                    bottomSheet,
                    it,
                    SearchInfoUtil.isLocalSearchApplied(currentSearchInfo) && it.name == "shipping_method",
                    requireContext().getString(R.string.local_search_pickup_available_disclosure)
                ) {
                    // Inside this lambda `it` is the selected value string, not the parameter.
                    filterDialogListener?.onFilterItemClicked(
                        arguments!!.getString("parameterName") ?: throw IllegalStateException(),
                        it
                    )
                    // Runs after the listener is told, so parameters that depend on the changed
                    // value are cleared on the same search info.
                    currentSearchInfo.parameters.clearDependentParameters()
                    // Uses the sheet's back handler when one is set; otherwise it dismisses the
                    // sheet, allowing state loss.
                    bottomSheet.backButtonClickListener?.invoke() ?: bottomSheet.dismissAllowingStateLoss()
                }
            }
        }
    }
}
