/*
 * Declares a resume hook for a filter bottom sheet, receiving the sheet plus its response-state
 * provider, filter listener and search-info provider, any of which may be null.
 */
package nz.co.fenrevel.search.api.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider

@Instrumented
interface GenericSearchFilterDialog {
    /**
     * The body is empty, so implementers override it only when they need resume behaviour.
     */
    fun onResumeDialog(
        bottomSheet: BottomSheetDialogFragment,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
    }
}
