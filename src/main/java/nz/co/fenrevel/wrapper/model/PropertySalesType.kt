/*
 * Lists the ways a property can be offered for sale. Jackson reads each one from a JSON integer
 * through fromInt, its creator, since intValue is private.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertySalesType(private val intValue: Int) {
    NONE(0),
    ASKING_PRICE(1),
    ENQUIRIES_OVER(2),
    AUCTION(3),
    TENDER(4),
    PRICE_BY_NEGOTIATION(5),
    PRICE_ON_APPLICATION(6),
    DEADLINE_PRICE_TREATY(7),
    ASKING_PRICE_PLUS_GST(8);

    companion object {
        @JsonCreator
        fun fromInt(intValue: Int): PropertySalesType {
            // Codes outside 0 to 8, for example 9, resolve to NONE rather than throwing.
            return entries.firstOrNull { it.intValue == intValue } ?: NONE
        }
    }
}
