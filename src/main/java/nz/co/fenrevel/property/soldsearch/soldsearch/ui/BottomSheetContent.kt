/*
 * Closed set of bottom-sheet states: none, tracking reasons, or filters with an optional filter
 * id.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

sealed class BottomSheetContent {
    data object None : BottomSheetContent()
    data object TrackingReasons : BottomSheetContent()
    data class Filters(val filterId: Int?) :
        BottomSheetContent()
}
