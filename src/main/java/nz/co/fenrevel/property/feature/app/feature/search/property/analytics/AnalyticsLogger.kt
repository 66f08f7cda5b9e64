/*
 * Adapts the shared Analytics tracker to PropertySearchAnalytics by passing each tracked event
 * straight through to it unchanged.
 */
package nz.co.fenrevel.property.feature.app.feature.search.property.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics

class AnalyticsLogger(
    private val analytics: Analytics
) : PropertySearchAnalytics {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}
