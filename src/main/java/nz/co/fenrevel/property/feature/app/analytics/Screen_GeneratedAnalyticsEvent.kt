/*
 * Maps each registration screen object to a LoggableEvent whose name is a fixed screen_view_
 * string unless the object's key is set. No screen carries parameters.
 */
package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // The subject-less when checks each singleton's type in turn. Order does not matter because
    // the five objects are distinct types. Any other event, including other Screen-based ones,
    // throws IllegalArgumentException.
    return when {
      event is Screen.ScreenView.PersRegistrationComplete -> LoggableEvent(
          name = event.key ?: "screen_view_pers_registration_complete",
          parameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          originatingEvent = event
      )
      event is Screen.ScreenView.PersRegistrationLocation -> LoggableEvent(
          name = event.key ?: "screen_view_pers_registration_location",
          parameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          originatingEvent = event
      )
      event is Screen.ScreenView.PersRegistrationUsername -> LoggableEvent(
          name = event.key ?: "screen_view_pers_registration_username",
          parameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          originatingEvent = event
      )
      event is Screen.ScreenView.PersonalRegistrationEmail -> LoggableEvent(
          name = event.key ?: "screen_view_personal_registration_email",
          parameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          originatingEvent = event
      )
      // The names follow the object names: Personal objects log personal_registration, while Pers
      // objects log pers_registration.
      event is Screen.ScreenView.PersonalRegistrationName -> LoggableEvent(
          name = event.key ?: "screen_view_personal_registration_name",
          parameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          originatingEvent = event
      )
      else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
