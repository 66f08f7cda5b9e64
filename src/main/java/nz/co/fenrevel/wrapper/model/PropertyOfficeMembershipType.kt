/*
 * Maps membership types to and from JSON integers. Jackson writes intValue when serializing and
 * calls fromInt when reading, so each constant's number is its wire form.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertyOfficeMembershipType(@JsonValue val intValue: Int) {
    BASIC(0),
    GOLD(1),
    SILVER(2),
    EXTRA_VARIANT(3);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): PropertyOfficeMembershipType {
            // Any number with no matching constant, such as 7 or -1, becomes BASIC instead of
            // failing.
            return values().firstOrNull { it.intValue == value} ?: BASIC
        }
    }
}
