/*
 * Lists the roles a user can hold, each with an integer code, and two lookups that fall back to
 * VIEWER.
 */
package nz.co.fenrevel.watchlist.data.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UserRole(val value: Int) {
    VIEWER(0),
    COLLABORATOR(1),
    OWNER(2);

    companion object {
        fun fromString(role: String?): UserRole =
            entries.find { it.name.equals(role, ignoreCase = true) } ?: VIEWER

        /**
         * The match is on the declared code, not the name, so 2 gives OWNER and null or 5 gives
         * VIEWER.
         */
        fun fromInt(value: Int?): UserRole =
            entries.find { it.value == value } ?: VIEWER
    }
}
