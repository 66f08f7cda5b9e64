/*
 * Sort orders with their display labels, plus a case-insensitive lookup from a constant's name to
 * its label.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SortType(val value: String) {

    LATEST_LISTINGS("Latest listings"),
    LOCATION("Location"),
    CATEGORY("Category");

    companion object {
        fun getSortValueByName(name: String) : String {
            // Matches the constant name ignoring case, so "location" returns "Location". An
            // unknown name returns an empty string instead of null.
            return values().firstOrNull { it.name.equals(name, true) }?.value ?: ""
        }
    }
}
