/*
 * Converts these analytics events into loggable events. Each event is matched by type, given a
 * name, and flattened into a map of snake_case parameters that keeps a reference to the original
 * event. Any other event type raises an exception, so a new subclass needs its own branch here.
 */
package nz.co.fenrevel.braze.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class BrazeAnalyticEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event is BrazeAnalyticEvents.HomepageExplore) {
      val key = event.key
      // A non-null key on the event overrides the default name.
      val eventName = key ?: "homepage_explore"
      // listOfNotNull drops the nulls produced by let, so missing values are omitted rather than
      // logged; e.g. a null stripePosition gives seven parameters instead of eight.
      val properties: Map<String, Any> = listOfNotNull(
        "action" to event.action.actionName,
        "screen_name" to event.screenName,
        "event_origin" to event.eventOrigin,
        event.itemTopic?.let {"item_topic" to it},
        event.stripePosition?.let {"stripe_position" to it},
        "experiment_name" to event.experimentName,
        "is_user_initiated" to event.isUserInitiated,
        "is_trade_me_created" to event.isFenreVelCreated
      ).toMap()
      return LoggableEvent(
        name = eventName,
        parameters = properties,
        originatingEvent = event
      )
    }
    if (event is BrazeAnalyticEvents.Impression) {
      val key = event.key
      val eventName = key ?: "impression"
      // Every field here is non-null, so all six parameters are always present.
      val properties: Map<String, Any> = listOfNotNull(
        "screen_name" to event.screenName,
        "event_origin" to event.eventOrigin,
        "stripe_position" to event.stripePosition,
        "experiment_name" to event.experimentName,
        "is_user_initiated" to event.isUserInitiated,
        "is_trade_me_created" to event.isFenreVelCreated
      ).toMap()
      return LoggableEvent(
        name = eventName,
        parameters = properties,
        originatingEvent = event
      )
    }
    // Reached for any AnalyticsEvent other than the two handled types.
    throw IllegalArgumentException("Unrecognized event: $event")
  }
}
