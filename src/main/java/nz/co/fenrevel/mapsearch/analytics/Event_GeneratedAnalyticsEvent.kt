/*
 * Converts map search analytics events into loggable events. Each event is named by its key or a
 * fixed default, and its action name is the only parameter.
 */
package nz.co.fenrevel.mapsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is Event.MapBasedSearch -> {
                // A null key falls back to "map_based_search". listOfNotNull gets a non-null pair,
                // so parameters is always a one-entry map holding "action".
                return LoggableEvent(
                    name = event.key ?: "map_based_search",
                    parameters = listOfNotNull("action" to event.action.actionName).toMap(),
                    originatingEvent = event
                )
            }

            else -> {
                // Any event other than MapBasedSearch throws instead of producing a default.
                throw IllegalArgumentException("Unrecognized event: $event")
            }
        }
    }
}
