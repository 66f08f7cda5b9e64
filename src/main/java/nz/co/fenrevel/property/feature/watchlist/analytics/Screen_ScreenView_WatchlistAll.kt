/*
 * A watchlist screen event with an optional origin; equality, hashing and toString all depend on
 * origin alone.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Screen$ScreenView$WatchlistAll`(
    val origin: String? = null
) : Screen() {
    /**
     * Equality checks only origin and ignores the inherited key, so two instances with the same
     * origin are equal even if their keys differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Screen$ScreenView$WatchlistAll`) return false

        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        // A null origin hashes to 0, which stays consistent with equals, since equals treats two
        // null origins as equal.
        return origin?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WatchlistAll(origin=$origin)"
    }
}
