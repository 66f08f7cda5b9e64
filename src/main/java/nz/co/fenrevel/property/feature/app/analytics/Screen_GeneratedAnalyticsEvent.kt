package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    return when {
      // Screens carry no parameters, so every branch logs an empty map under its own key.
      event is Screen.ScreenView.PersRegistrationComplete -> LoggableEvent(
          key = event.key ?: "screen_view_pers_registration_complete",
          rawParameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          event = event
      )
      event is Screen.ScreenView.PersRegistrationLocation -> LoggableEvent(
          key = event.key ?: "screen_view_pers_registration_location",
          rawParameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          event = event
      )
      event is Screen.ScreenView.PersRegistrationUsername -> LoggableEvent(
          key = event.key ?: "screen_view_pers_registration_username",
          rawParameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          event = event
      )
      event is Screen.ScreenView.PersonalRegistrationEmail -> LoggableEvent(
          key = event.key ?: "screen_view_personal_registration_email",
          rawParameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          event = event
      )
      // Fallback keys keep the source name spelling, so "pers_" and "personal_" prefixes differ
      // between screens.
      event is Screen.ScreenView.PersonalRegistrationName -> LoggableEvent(
          key = event.key ?: "screen_view_personal_registration_name",
          rawParameters = listOfNotNull<Pair<String, Any>>(

          ).toMap(),
          event = event
      )
      else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
