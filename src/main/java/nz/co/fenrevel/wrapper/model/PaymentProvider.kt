/*
 * Maps payment provider codes from JSON to enum values.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PaymentProvider(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    AFTERPAY(1, "Afterpay");

    companion object {
        /**
         * Any code other than 1 gives UNKNOWN, including -1 and 0.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) =
            PaymentProvider.values().find { it.intValue == value } ?: UNKNOWN
    }
}
