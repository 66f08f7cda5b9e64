/*
 * Turns an Event into a LoggableEvent named by its key, and rejects every other event type.
 */
package nz.co.fenrevel.property.feature.app.di.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Event_GeneratedAnalyticsEvent : LoggableEventProvider {

  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event is Event) {
      val eventName = event.key.orEmpty()
      // Key "search" gives name "search" with parameters {key=search}; a null key gives an empty
      // name and an empty map.
      val properties = listOfNotNull(
        event.key?.let { "key" to it }
      ).toMap()
      return LoggableEvent(name = eventName, parameters = properties, originatingEvent = event)
    } else {
      throw IllegalArgumentException("Unrecognized event: $event")
    }
  }
}
