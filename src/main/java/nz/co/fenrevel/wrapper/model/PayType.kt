/*
 * Turns pay-type text into one of three fixed values.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PayType(val stringValue: String) {
    UNKNOWN("Unknown"),
    SALARY("Salary"),
    HOURLY("Hourly");

    /**
     * Gives "Salary" rather than the constant name SALARY.
     */
    override fun toString(): String = stringValue

    companion object {
        /**
         * Matches ignoring case and falls back to UNKNOWN, so "hourly" gives HOURLY and "Weekly"
         * gives UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String) = PayType.values().find { it.stringValue.equals(value, true) } ?: UNKNOWN
    }
}
