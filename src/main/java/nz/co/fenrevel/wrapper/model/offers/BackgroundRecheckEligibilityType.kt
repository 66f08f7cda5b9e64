/*
 * Jackson writes each entry as its int through @JsonValue and reads one back through fromValue.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a listing may have its background check run again, sent as its number; a number the app
 * does not know reads as UNKNOWN.
 */
@Instrumented
enum class BackgroundRecheckEligibilityType(@get:JsonValue val value: Int) {
    UNKNOWN(-1),
    NOT_ELIGIBLE(0),
    ELIGIBLE(1);

    companion object {
        /**
         * Returns the first entry whose value matches, so 7 falls back to UNKNOWN, just as -1
         * does.
         */
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
