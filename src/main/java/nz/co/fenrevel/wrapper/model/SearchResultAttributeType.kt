/*
 * Lists the kinds of search result attribute, each tied to the integer code that appears in the
 * JSON.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SearchResultAttributeType(val value: Int) {
    Unknown(0),
    Odometer(1),
    FuelType(2),
    Location(3),
    Transmission(4),
    EngineSize(5);

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(value: Int): SearchResultAttributeType {
            // Scans the six constants in order, so an unlisted code such as 7 or -1 gives Unknown
            // instead of a parse error.
            return values().firstOrNull { it.value == value } ?: return Unknown
        }
    }
}
