/*
 * Lists the ways an address can be entered, each paired with a fixed string kept in value.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class POIAddressInputType(
    val value: String,
) {
    MANUAL("manual_input"),
    CURRENT_LOCATION("current_location"),
    MAP_PIN("map_selection"),
    RECENT_SEARCH("recent_search"),
    SAVED_ADDRESS("saved_address"),
}
