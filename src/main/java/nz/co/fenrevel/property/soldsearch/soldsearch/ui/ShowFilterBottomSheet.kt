/*
 * Holds one filter fixed at construction, so each no-argument invoke asks the view model to show
 * that filter's bottom sheet.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter

internal class ShowFilterBottomSheet(
    private val viewModel: SoldSearchViewModel,
    private val filter: SoldSearchFilter<*>
) {
    operator fun invoke() {
        viewModel.showBottomSheetForFilter(filter)
    }
}
