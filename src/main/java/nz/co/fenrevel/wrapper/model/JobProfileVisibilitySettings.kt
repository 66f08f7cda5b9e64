/*
 * Maps a visibility level to and from its JSON integer. Jackson writes the intValue field directly
 * and reads through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobProfileVisibilitySettings(@field:JsonValue val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    NOTHING(0, "Nothing"),
    LIMITED(1, "Limited"),
    FULL(2, "Full");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): JobProfileVisibilitySettings {
            // Any integer without a matching constant, such as 5, yields UNKNOWN, which is written
            // back as -1.
            values().forEach {
                if (it.intValue == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
