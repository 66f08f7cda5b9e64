/*
 * Lists the UI origins for point-of-interest events, each with a lowercase string value. The
 * events take eventOrigin as a plain String, so their types do not limit it to these values.
 */
package nz.co.fenrevel.feature.property.pointofinterest.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class POIEventOrigin(public val value: String) {
    ADD_POI_FIELD("add_poi_field"),
    ADDRESS_INPUT_FIELD("address_input_field"),
    GOING_BACK_ARROW("going_back_arrow"),
    DONE_BUTTON("done_button"),
    CHANGE_LOCATION("change_location"),
    CLEAR_BUTTON("clear_button"),
    BOTTOM_SHEET_SWIPE_DOWN("bottom_sheet_swiped_down"),
    SEE_ALL_SAVED_PLACES("see_all_saved_places"),
    SAVE_ADDRESS("save_address"),
    REMOVE_ADDRESS("remove_address"),
}
