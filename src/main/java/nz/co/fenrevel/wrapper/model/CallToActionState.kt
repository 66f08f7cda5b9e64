/*
 * Maps an integer state code from JSON to a constant, since Jackson deserialises through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CallToActionState(private val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    ADD_WORK_EXPERIENCE(1, "Dismissed"),
    ADD_MORE_WORK_EXPERIENCE(2, "Completed");

    fun getIntValue(): Int = intValue

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int) = values().firstOrNull {
            it.intValue == value
        } ?: UNKNOWN
    }
}
