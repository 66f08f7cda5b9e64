/*
 * Names the three orders a watchlist can be sorted in.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class WatchlistSortType {
    LATEST_LISTINGS,
    LOCATION,
    CATEGORY
}
