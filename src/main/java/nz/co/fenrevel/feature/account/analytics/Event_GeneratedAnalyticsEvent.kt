/*
 * Converts account analytics events into LoggableEvent values. Each recognised subtype maps to a
 * name and a parameter map, and the source event is attached as originatingEvent.
 */
package nz.co.fenrevel.feature.account.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any AnalyticsEvent without a branch here raises IllegalArgumentException instead of
        // being dropped.
        return when (event) {
            is Event.BookACourierEntry -> {
                // A non-null key on the event takes priority over the default name
                // "book_a_courier_entry".
                val key = event.key ?: "book_a_courier_entry"
                // None of the four values can be null, so listOfNotNull keeps every pair, and
                // isUserInitiated stays a Boolean in the map.
                val attributes = listOfNotNull(
                    "action" to event.action.actionName,
                    "is_user_initiated" to event.isUserInitiated,
                    "screen_name" to event.screenName,
                    "origin" to event.origin,
                ).toMap()

                LoggableEvent(
                    name = key,
                    parameters = attributes,
                    originatingEvent = event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
