package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * Maps each Event subtype to its logged key and parameters; a subtype added without a branch
   * throws IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // An explicit key on the event wins over the fixed fallback name.
    return when (event) {
      is Event.AppStart -> LoggableEvent(
          key = event.key ?: "app_start",
          rawParameters = listOfNotNull(
            "is_logged_in" to event.isLoggedIn,
            "play_services_status" to event.playServicesStatus
          ).toMap(),
          event = event
      )
      is Event.Deeplink -> LoggableEvent(
          key = event.key ?: "deeplink",
          rawParameters = listOfNotNull(
            "action" to event.action.actionName,
            "url" to event.url
          ).toMap(),
          event = event
      )
      else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
