/*
 * Turns integer gender codes from JSON into enum constants, with -1 reserved for UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SchoolGender(val intValue: Int) {
    UNKNOWN(-1),
    CO_EDUCATIONAL(0),
    BOYS_ONLY(1),
    GIRLS_ONLY(2);

    companion object {
        /**
         * An unmatched code, such as 5, falls back to UNKNOWN rather than throwing.
         */
        @JvmStatic
        @JsonCreator
        fun fromInteger(value: Int) =
            values().firstOrNull { it.intValue == value } ?: UNKNOWN
    }
}
