/*
 * Plain enum with no data; each value names one sheet.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

/**
 * The bottom sheet that the listing screen shows over its content.
 */
enum class BottomSheetState {
    AGENT_UPDATES,
    SUBURB_TRENDS,
    INFO_SOURCE,
}
