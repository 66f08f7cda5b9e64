/*
 * Enumerates three fixed choices, with NONE as an explicit choice alongside the other two.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

enum class BottomSheetContent {
    NONE,
    TRACKING_REASONS,
    SUBURB_INSIGHTS
}
