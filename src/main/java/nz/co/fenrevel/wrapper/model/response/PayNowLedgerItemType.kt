/*
 * Maps integer ledger types from JSON to constants, with UNKNOWN as the fallback.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.JvmStatic

@Instrumented
enum class PayNowLedgerItemType(val intValue: Int) {
    SALE(0),
    PAYMENT_TO_MEMBER(1),
    FAILED_PAYMENT_TO_MEMBER(2),
    REFUND(3),
    TRANSFER(4),
    CHARGEBACK(5),
    UNKNOWN(6);

    companion object {
        /**
         * Searches the constants by intValue; for example, 3 gives REFUND, while 9 or -1 gives
         * UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun fromInteger(value: Int) = values().find { it.intValue == value } ?: UNKNOWN
    }
}
