/*
 * Turns a ListingImpression into a LoggableEvent. Its parameters are the id, search id, placement,
 * action and line of business under snake_case keys, and the original event stays attached. Any
 * other event type is rejected.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class ListingImpression_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // The name is taken from the event's key with no default name, unlike the screen mapper,
        // so a null key gives a blank name instead of a fallback.
        return if (event is nz.co.fenrevel.feature.search.analytics.ListingImpression) {
            LoggableEvent(
                name = event.key.orEmpty(),
                parameters = listOfNotNull(
                    "id" to event.id,
                    "search_id" to event.searchId,
                    "placement" to event.placement,
                    "action" to event.action,
                    "line_of_business" to event.lineOfBusiness,
                ).toMap(),
                originatingEvent = event,
            )
        } else {
            throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
