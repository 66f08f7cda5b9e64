/*
 * Two callbacks for the search screens. SearchFilterDialog is for steps shown inside the filter
 * sheet; they are handed the sheet and providers again on every resume. LayoutSwitchListener hears
 * the layout picked in the results screen's layout dialog.
 */
package nz.co.fenrevel.feature.search.ui.dialog

import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

/**
 * A step of the search filters shown in a filter bottom sheet. Each time the sheet resumes, the
 * step is handed the sheet and what the search screen provides; any of them may be missing.
 */
interface SearchFilterDialog {
    fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    )
}

/** Hears which results layout the user chose. */
interface LayoutSwitchListener {
    /**
     * The layout dialog calls this for index 0, and calls onOtherSelected for every other choice.
     */
    fun onGridSelected()
    fun onOtherSelected()
}
