/*
 * Pairs each sort choice's display label with its wire value, and fromValue maps a wire value back
 * to its constant.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SortOption(val displayName: String, val value: String) {
    LATEST_ADDED("Latest added", "LatestAdded"),
    CLOSING_SOON("Closing soon", "ClosingSoon"),
    LATEST_LISTED("Latest listings", "LatestListed"),
    CATEGORY("Category", "Category"),
    LOCATION("Location", "Location");

    companion object {
        fun fromValue(value: String): SortOption {
            // Matching is exact and case-sensitive, so "closingsoon" or "Newest" falls back to
            // CLOSING_SOON.
            return entries.find { it.value == value } ?: CLOSING_SOON
        }
    }
}
