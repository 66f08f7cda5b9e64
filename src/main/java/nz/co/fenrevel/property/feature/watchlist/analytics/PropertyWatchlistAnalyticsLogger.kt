/*
 * Receives analytics events to record, and EventUtil adds a timing helper on top.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface PropertyWatchlistAnalyticsLogger {
    fun track(event: AnalyticsEvent)
}
