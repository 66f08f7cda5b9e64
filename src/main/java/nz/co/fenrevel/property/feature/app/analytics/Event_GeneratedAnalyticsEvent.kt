/*
 * Turns the app's Event instances into LoggableEvent records. Each subtype gets a fixed snake_case
 * name unless its key is set, and its fields become a parameter map, with the original event
 * attached.
 */
package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // Any AnalyticsEvent that is not AppStart or Deeplink throws. Deeplink sends
    // action.actionName, so HANDLED becomes "handled".
    return when (event) {
      is Event.AppStart -> LoggableEvent(
          name = event.key ?: "app_start",
          parameters = listOfNotNull(
            "is_logged_in" to event.isLoggedIn,
            "play_services_status" to event.playServicesStatus
          ).toMap(),
          originatingEvent = event
      )
      is Event.Deeplink -> LoggableEvent(
          name = event.key ?: "deeplink",
          parameters = listOfNotNull(
            "action" to event.action.actionName,
            "url" to event.url
          ).toMap(),
          originatingEvent = event
      )
      else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
