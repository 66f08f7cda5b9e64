/*
 * Turns a PropertyMapEvent.ListingMap into a LoggableEvent named by its key, or listing_map if
 * there is none. All six fields become parameters and the event is kept as originatingEvent, while
 * every other event type throws IllegalArgumentException.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class PropertyMapEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // ListingMap is the only subclass, so this branch covers the whole sealed class; a new
        // subclass falls to else and throws until it gets its own branch.
        return when (event) {
            is PropertyMapEvent.ListingMap -> LoggableEvent(
                name = event.key ?: "listing_map",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    "listing_id" to event.listingId,
                    "listing_region" to event.listingRegion,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                ).toMap(),
                originatingEvent = event
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
