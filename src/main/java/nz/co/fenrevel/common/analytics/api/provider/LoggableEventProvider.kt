/*
 * Converts an AnalyticsEvent into a LoggableEvent synchronously; lambdas can implement it.
 */
package nz.co.fenrevel.common.analytics.api.provider

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent

fun interface LoggableEventProvider {
    fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent
}
