/*
 * Maps a job profile status to and from the integer used in JSON. Jackson reads through fromInt
 * and writes through getValue, so a status round-trips as its intValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobProfileStatus(val intValue: Int, private val stringValue: String?) {
    Unknown(-1, null),
    Inactive(0, "Inactive"),
    Active(1, "Active"),
    Deactivated(2, "Deactivated"),
    Unacknowledged(3, "Unacknowledged");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): JobProfileStatus {
            // Scans the constants in declaration order. An integer that matches none, such as 7,
            // falls through to Unknown, which then serializes back as -1.
            values().forEach {
                if (it.intValue == value) {
                    return it
                }
            }

            return Unknown
        }
    }

    @JsonValue
    fun getValue(): Int {
        return intValue
    }
}
