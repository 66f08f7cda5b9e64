/*
 * Named event with parameters, keeping the AnalyticsEvent it came from.
 */
package nz.co.fenrevel.common.analytics.api

data class LoggableEvent(val name: String, val parameters: Map<String, Any>, val originatingEvent: AnalyticsEvent)
