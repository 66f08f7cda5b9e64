/*
 * Each finance kind carries an int that Jackson writes out through the value getter and reads back
 * through fromValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of finance an estimate is for, sent as its number; a number the app does not know
 * reads as UNKNOWN.
 */
@Instrumented
enum class FinanceType(@get:JsonValue val value: Int) {
    UNKNOWN(0),
    PERSONAL_LOAN(1),
    VEHICLE_LOAN(2),
    HOME_LOAN(3);

    companion object {
        /**
         * Scans entries in order, so 2 gives VEHICLE_LOAN and 0 matches UNKNOWN directly.
         */
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
