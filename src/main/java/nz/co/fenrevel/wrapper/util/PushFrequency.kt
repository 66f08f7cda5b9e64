/*
 * Maps integer push-frequency codes to named values that each carry a display string.
 */
package nz.co.fenrevel.wrapper.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PushFrequency(
    val intValue: Int,
    val stringValue: String
) {
    NONE(0, "None"),
    INSTANT(1, "Instant"),
    UNKNOWN(-1, "Unknown");

    companion object {
        /**
         * Scans the entries in declaration order, so -1 matches UNKNOWN directly, and any other
         * unmatched code, such as 5, falls back to UNKNOWN.
         */
        fun fromInt(frequencyInt: Int): PushFrequency {
            PushFrequency.entries.forEach {
                if (frequencyInt == it.intValue) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
