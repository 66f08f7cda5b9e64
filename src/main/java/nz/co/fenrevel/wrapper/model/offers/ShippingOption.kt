/*
 * Maps integer shipping option codes from JSON to constants and serializes each constant back as
 * its code.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ShippingOption(@field:JsonValue val value: Int) {

    UNKNOWN(-1),
    UNDECIDED(1),
    PICK_UP(2),
    FREE(3),
    CUSTOM(4),
    TRADE_ME(5);

    companion object {

        /**
         * An unmatched code such as 0 yields UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN
    }
}
