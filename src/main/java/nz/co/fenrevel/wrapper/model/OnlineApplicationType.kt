/*
 * Maps the integer codes 0 to 2 to application types. Jackson calls fromInt, and any other code,
 * such as 5, falls back to NONE.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class OnlineApplicationType(val intValue: Int) {

    NONE(0),
    VIA_TRADE_ME(1),
    WEBSITE(2),
    ;

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int) = values().find { it.intValue == intValue } ?: NONE
    }

}
