/*
 * Maps each gender option to an int that Jackson writes through the value getter and reads back
 * through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A member's gender; the API sends and takes it as [value].
 */
@Instrumented
enum class Gender(@get:JsonValue val value: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2),
    DIVERSE_GENDER(3);

    companion object {
        /**
         * Any value outside 0 to 3, such as 7, falls back to UNSPECIFIED.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int) = entries.firstOrNull { it.value == value } ?: UNSPECIFIED
    }
}
