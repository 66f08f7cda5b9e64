/*
 * Converts tracked-homes suggestion events into LoggableEvent records. toLoggableEvent matches the
 * concrete subclass and names the record by the event's key when that is non-null, or else by a
 * fixed default name. It flattens the event's properties into a snake_case parameter map and keeps
 * the event itself as originatingEvent. Any other AnalyticsEvent type is rejected with
 * IllegalArgumentException.
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class HomeTrackingSuggestionEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Each concrete subclass needs its own branch here; a new HomeTrackingSuggestionEvent
        // subclass falls into the else branch and throws until a branch is added.
        return when (event) {
            is HomeTrackingSuggestionEvent.Impression -> {
                // listOfNotNull drops the pair for a null bathroomNumber, bedroomNumber, city or
                // userId instead of sending a null value; for example, city = null yields a map
                // with no city key at all.
                LoggableEvent(
                    name = event.key ?: "impression",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "purchase_id" to event.purchaseId,
                        "homes_property_id" to event.homesPropertyId,
                        "event_origin" to event.eventOrigin,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated,
                        event.bathroomNumber?.let {
                            "bathroom_number" to it
                        },
                        event.bedroomNumber?.let {
                            "bedroom_number" to it
                        },
                        event.city?.let {
                            "city" to it
                        },
                        "is_own_listing" to event.isOwnListing,
                        event.userId?.let {
                            "user_id" to it
                        },
                        "listing_origin" to event.listingOrigin
                    ).toMap(),
                    originatingEvent = event
                )
            }
            is HomeTrackingSuggestionEvent.Suggestions -> {
                // Suggestions has no nullable fields, so all six pairs always reach the map.
                LoggableEvent(
                    name = event.key ?: "suggestions",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "purchase_id" to event.purchaseId,
                        "homes_property_id" to event.homesPropertyId,
                        "event_origin" to event.eventOrigin,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                    originatingEvent = event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
