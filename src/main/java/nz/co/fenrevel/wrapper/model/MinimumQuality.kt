/*
 * Maps the integer minimum-quality flag to an enum in both directions for Jackson.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("unused")
@Instrumented
enum class MinimumQuality
constructor(@field:JsonValue val value: Int) {
    NOT_ACHIEVED(0),
    MINIMUM_ACHIEVED(1);

    companion object {
        /**
         * Any unknown integer falls back to NOT_ACHIEVED, so 5 decodes as NOT_ACHIEVED.
         */
        @JsonCreator
        @JvmStatic fun fromInt(value: Int) = values().find { it.value == value } ?: NOT_ACHIEVED
    }
}
