/*
 * Declares the single sink the home feed calls to record an AnalyticsEvent.
 */
package nz.co.fenrevel.propertyhome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Where the home feed's analytics events go; the app hands them on to its analytics.
 */
interface PropertyHomeAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
