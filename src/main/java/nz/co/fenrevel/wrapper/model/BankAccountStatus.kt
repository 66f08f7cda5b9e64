/*
 * Maps integer account status codes to enum constants, and Jackson calls fromInt to turn a JSON
 * number into a status.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BankAccountStatus(private val value: Int) {
    UNKNOWN(-1),
    ACTIVE(0),
    DISABLED(1),
    ENABLED(2),
    VERIFIED(3),
    HISTORICAL(4),
    VERIFICATION_REQUIRED(5);

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(intValue: Int): BankAccountStatus {
            // Scans every constant for a matching code, so an unlisted code such as 7 yields
            // UNKNOWN instead of throwing.
            return values().firstOrNull { it.value == intValue } ?: UNKNOWN
        }
    }
}
