/*
 * Gives the tracked-homes feature one call for handing its analytics events to the host app.
 */
package nz.co.fenrevel.trackedhomesapi.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Where My homes sends its analytics events; the app hands them to its analytics.
 */
interface TrackedHomesAnalyticsProvider {
    fun track(analyticsEvent: AnalyticsEvent)
}
