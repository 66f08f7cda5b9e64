/*
 * Turns integer age-group codes from JSON into enum constants, because Jackson builds each value
 * through fromInteger.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SchoolAgeGroup(val intValue: Int) {
    UNKNOWN(0),
    EARLY_CHILDHOOD(1),
    PRIMARY(2),
    INTERMEDIATE(3),
    SECONDARY(4);

    companion object {
        /**
         * A code with no matching constant, such as 7, becomes UNKNOWN rather than raising an
         * error.
         */
        @JvmStatic
        @JsonCreator
        fun fromInteger(value: Int) =
            values().firstOrNull { it.intValue == value } ?: UNKNOWN
    }
}
