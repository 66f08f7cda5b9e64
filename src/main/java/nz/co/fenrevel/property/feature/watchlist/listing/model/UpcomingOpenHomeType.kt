/*
 * When a listing's next open home falls relative to today, as ListingCompact.toOpenHomeType picks
 * it.
 */
package nz.co.fenrevel.property.feature.watchlist.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UpcomingOpenHomeType {
    NONE, TODAY, TOMORROW, ON_DATE
}
