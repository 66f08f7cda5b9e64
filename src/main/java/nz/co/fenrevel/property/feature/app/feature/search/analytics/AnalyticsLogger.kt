/*
 * Implements PropertySearchAnalytics by passing every tracked event, unchanged, to the injected
 * Analytics instance.
 */
package nz.co.fenrevel.property.feature.app.feature.search.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics

class AnalyticsLogger(
    private val analytics: Analytics
): PropertySearchAnalytics {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}
