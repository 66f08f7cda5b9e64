/*
 * Maps offer status strings from JSON to constants, matching case-insensitively and falling back
 * to UNKNOWN for any string that no constant carries.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

@Instrumented
enum class OfferStatus(val value: String) {

    CREATED("created"),
    ACCEPTED("accepted"),
    DECLINED("declined"),
    EXPIRED("expired"),
    UNKNOWN("unknown"),
    DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK("declinedduetofailedbackgroundcheck");

    override fun toString() = value.lowercase(Locale.ROOT)

    companion object {
        // For example, "Accepted" gives ACCEPTED, while "pending" gives UNKNOWN.
        @JvmStatic
        @JsonCreator
        fun fromValue(value: String) =  values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
