/*
 * Single entry point through which search code logs analytics events.
 */
package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface PropertySearchAnalytics {
    /**
     * Logs an event.
     */
    fun track(event: AnalyticsEvent)
}
