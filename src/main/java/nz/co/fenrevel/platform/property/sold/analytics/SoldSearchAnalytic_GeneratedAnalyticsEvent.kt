/*
 * Turns a SoldSearchAnalytic.OpenTrackHomeDetails into a LoggableEvent. It takes the event's key
 * as the name when that is non-null, otherwise open_track_home_details, and copies the fields into
 * snake_case parameters. Unlike the SoldSearchAnalytics events, no action parameter is added. Any
 * other event type throws IllegalArgumentException.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
public class SoldSearchAnalytic_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    when(event) {
      is SoldSearchAnalytic.OpenTrackHomeDetails -> {
        val eventName = event.key ?: "open_track_home_details"
        // The is_user_initiated pair is built without let, so it is in every map. Each other key
        // drops out when its field is null, because listOfNotNull only removes null pairs.
        val parameters = listOfNotNull(
          event.eventOrigin?.let { "event_origin" to it },
          event.defaultTrackingReason?.let { "default_tracking_reason" to it },
          "is_user_initiated" to event.isUserInitiated,
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      else ->
        throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
