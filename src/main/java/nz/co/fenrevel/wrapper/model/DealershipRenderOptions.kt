/*
 * Converts integer codes from JSON into render options, with Jackson calling create for each raw
 * value.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.JvmStatic

@Instrumented
enum class DealershipRenderOptions(val value: Int) {
    Unknown(-1),
    CanRenderFinanceEnquiry(1);

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(value: Int): DealershipRenderOptions {
            // Any code that matches no entry, such as 0 or 7, becomes Unknown rather than raising
            // an error.
            return values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
