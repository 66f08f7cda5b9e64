/*
 * Turns each BrazeHomeownerEvents subclass into a LoggableEvent. The name is the event's key when
 * that is non-null, else the fixed name "explore" or "impression". The fields become a parameter
 * map in which null optional fields are dropped, so they never show up as keys. Any other
 * AnalyticsEvent throws IllegalArgumentException.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class BrazeHomeownerEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Example: Explore with itemTopic null and stripePosition 3 logs the keys action,
     * event_origin, stripe_position, is_user_initiated and is_trade_me_created, with no item_topic
     * key. isFenreVelCreated is always sent under is_trade_me_created.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is BrazeHomeownerEvents.Explore -> LoggableEvent(
            name = event.key ?: "explore",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "event_origin" to event.eventOrigin,
                event.itemTopic?.let { "item_topic" to it },
                event.stripePosition?.let { "stripe_position" to it },
                "is_user_initiated" to event.isUserInitiated,
                "is_trade_me_created" to event.isFenreVelCreated,
            ).toMap(),
            originatingEvent = event,
        )
        is BrazeHomeownerEvents.Impression -> LoggableEvent(
            name = event.key ?: "impression",
            parameters = listOfNotNull(
                "event_origin" to event.eventOrigin,
                "is_user_initiated" to event.isUserInitiated,
                "is_trade_me_created" to event.isFenreVelCreated,
            ).toMap(),
            originatingEvent = event,
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
