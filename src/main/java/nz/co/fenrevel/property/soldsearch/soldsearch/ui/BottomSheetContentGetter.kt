/*
 * Returns the bottom sheet content held in a given SoldSearchState.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object BottomSheetContentGetter {
    operator fun invoke(state: SoldSearchState) = state.bottomSheetContent
}
