/*
 * Turns an integer eligibility code into an enum constant.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EligibilityForDefaultEnum(val intValue: Int) {
    OK(0),
    INVALID_NON_NZ(1),
    INVALID_POST_CODE(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Jackson calls this for an integer value. A code with no matching constant, such as 5,
         * returns UNKNOWN instead of failing.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(intValue: Int): EligibilityForDefaultEnum = EligibilityForDefaultEnum.values()
            .find { it.intValue == intValue }
            ?: UNKNOWN
    }
}
