/*
 * Maps AppsFlyer analytics events to LoggableEvent records. The tag is the event's key when
 * present, otherwise a fixed name per subclass. The parameters come from the event's fields, and
 * the original event is attached. Any other event type throws IllegalArgumentException.
 */
package nz.co.fenrevel.feature.appsflyer.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class AppsFlyerEvent_GeneratedAnalyticsEvent: LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when(event) {
            is AppsFlyerEvent.AppsFlyerClicked -> {
                // A null key falls back to the fixed tag, so logging still gets a tag.
                val tag = event.key ?: "apps_flyer_clicked"
                val params =
                    listOfNotNull(
                        event.eventName?.let { "event_name" to it },
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin
                    ).toMap()
                LoggableEvent(tag, params, event)
            }
            is AppsFlyerEvent.DeferredDeeplink -> {
                // Same key-or-default rule as above, with this subclass's own fallback tag.
                val tag = event.key ?: "deferred_deeplink"
                val params =
                    listOfNotNull(
                        event.eventName?.let { "event_name" to it },
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin
                    ).toMap()
                LoggableEvent(tag, params, event)
            }
            else ->
                throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
