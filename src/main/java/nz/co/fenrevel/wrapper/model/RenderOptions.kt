/*
 * Maps JSON integers to render options, with create as Jackson's creator.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RenderOptions(val value: Int) {
    Unknown(-1),
    CanRenderUrls(0),
    CanDisplayContactDetails(1),
    CanDisplayMemberImageInBuyerOptions(2);

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(value: Int): RenderOptions {
            // Unmatched numbers, e.g. 5, become Unknown, whose own value is -1.
            return entries.firstOrNull { it.value == value } ?: Unknown
        }
    }
}
