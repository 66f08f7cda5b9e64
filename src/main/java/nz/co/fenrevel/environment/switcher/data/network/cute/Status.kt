/*
 * Enum for the environment status text the API sends, decoded by Jackson through fromString.
 */
package nz.co.fenrevel.environment.switcher.data.network.cute

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Status(private val status: String) {
    Unknown("unknown"),
    Running("running"),
    Stopped("stopped"),;

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(value: String): Status {
            // Exact, case-sensitive match; for example "Running" matches nothing and falls back to
            // Unknown.
            return values().firstOrNull { it.status == value } ?: Unknown
        }
    }
}
