/*
 * Maps JSON strings onto known dealership setting codes.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DealershipSettingCode {
    TradeInEnquiryStatus,
    Unknown;

    companion object {
        /**
         * Matches entry names ignoring case, so "tradeinenquirystatus" yields TradeInEnquiryStatus
         * and any other string yields Unknown.
         */
        @JvmStatic
        @JsonCreator
        fun create(value: String): DealershipSettingCode = entries
            .firstOrNull { value.equals("$it", ignoreCase = true) }
            ?: Unknown
    }
}
