/*
 * Maps integer payment option codes from JSON to constants and serializes each constant back as
 * its code, using UNKNOWN for any unmatched code.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PaymentOption(@field:JsonValue val value: Int) {
    UNKNOWN(-1),
    NONE(0),
    BANK_DEPOSIT(1),
    CREDIT_CARD(2),
    CASH(4),
    OTHER(16),
    PING(32),
    AFTERPAY(64);

    companion object {
        /**
         * For example, 3 matches no constant and yields UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int) =  values().find { it.value == value } ?: UNKNOWN
    }
}
