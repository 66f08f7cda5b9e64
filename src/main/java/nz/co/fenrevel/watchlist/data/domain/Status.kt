/*
 * Gives a collection's visibility status, parsed from text with a fallback for values it does not
 * recognise.
 */
package nz.co.fenrevel.watchlist.data.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Status {
    PRIVATE,
    SHARED,
    PUBLIC,
    UNKNOWN;

    companion object {
        fun fromString(value: String?): Status {
            // The match ignores case, so "shared" gives SHARED, while null or "hidden" gives
            // UNKNOWN.
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
