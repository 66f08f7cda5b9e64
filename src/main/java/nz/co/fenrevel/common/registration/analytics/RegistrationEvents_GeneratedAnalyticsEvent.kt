/*
 * Turns registration analytics events into loggable events. A RegistrationInteractions becomes an
 * event named by its key, or "registration_interactions" when the key is null, with a single
 * "action" parameter taken from its action's actionName. Any other event throws
 * IllegalArgumentException.
 */
package nz.co.fenrevel.common.registration.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class RegistrationEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    return when (event) {
      is RegistrationEvents.RegistrationInteractions -> LoggableEvent(
          name = event.key ?: "registration_interactions",
          parameters = listOfNotNull(
              "action" to event.action.actionName
          ).toMap(),
          originatingEvent = event
      )
     else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
  }
}
