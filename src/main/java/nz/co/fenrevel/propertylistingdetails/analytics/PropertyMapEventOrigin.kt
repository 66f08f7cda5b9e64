/*
 * Maps each map entry point to the fixed string held in value.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

enum class PropertyMapEventOrigin(val value: String) {
    LOCATION_TAB("location_tab"),
    FLOOD_MAPS_TAB("flood_map"),
    LEARN_MORE("disclaimer_learn_more_map")
}
