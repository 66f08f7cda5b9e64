/*
 * Wraps a close callback as a plain no-argument function and forwards each call to it unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

internal class BottomSheetFiltersCloseAction(private val closeBottomSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeBottomSheet()
    }
}
