/*
 * Maps icon strings from JSON to a fixed set of service icons, each constant carrying its JSON
 * string.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ServiceIcon(val value: String) {
    WOF("mas-wof"),
    INSPECTION("mas-inspection"),
    TYRES("mas-tyres"),
    SERVICING("mas-servicing"),
    BATTERY("mas-battery"),
    WINDSCREEN("mas-windscreen"),
    OTHER("mas-others"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(stringValue: String): ServiceIcon {
            // Jackson calls this with the raw string. For example, "mas-tyres" gives TYRES, while
            // any unlisted string gives UNKNOWN instead of failing.
            return values().firstOrNull { it.value == stringValue } ?: UNKNOWN
        }
    }
}
