/*
 * Converts tracked-homes events into LoggableEvent values by choosing a key and flattening the
 * event's fields into a snake_case parameter map. Each branch of toLoggableEvent handles one
 * subclass, and the original event is passed into the result alongside the map. Any other event
 * type is rejected with IllegalArgumentException.
 */
package nz.co.fenrevel.trackedhomes.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class TrackedHomesEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is TrackedHomesEvent.PropertiesImTracking -> {
                // Falls back to a fixed name only when the event's own key is null.
                val key = event.key ?: "properties_im_tracking"
                // Optional fields become pairs only when non-null, and listOfNotNull drops the
                // rest. For example, with listingId null and city "Wellington", the map has a city
                // entry but no listing_id key.
                val map = listOfNotNull(
                    "action" to event.action.actionName,
                    event.listingId?.let { "listing_id" to it },
                    "homes_property_id" to event.homesPropertyId,
                    "event_origin" to event.eventOrigin,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "is_own_listing" to event.isOwnListing,
                    "listing_origin" to event.listingOrigin,
                    event.bathroomNumber?.let { "bathroom_number" to it },
                    event.bedroomNumber?.let { "bedroom_number" to it },
                    event.city?.let { "city" to it },
                    event.userId?.let { "user_id" to it },
                    event.title?.let { "title" to it },
                    event.membershipType?.let { "membership_type" to it },
                    event.homesPropertyStatus?.let { "homes_property_status" to it }
                ).toMap()
                LoggableEvent(key, map, event)

            }
            is TrackedHomesEvent.SearchHomeToTrack -> {
                val key = event.key ?: "search_home_to_track"
                // All four entries are non-null here, so the map always has exactly these keys.
                val map = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                ).toMap()
                LoggableEvent(key, map, event)
            }

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
