/*
 * Maps each Screen view object to a LoggableEvent named by the event's key when that is non-null,
 * or else by a fixed screen_view_ name. The parameter map is empty and the object is kept as
 * originatingEvent; other events throw IllegalArgumentException.
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is Screen.ScreenView.MyHomes -> {
                // The empty listOfNotNull needs its explicit Pair type so that toMap() can infer
                // Map<String, Any>; the resulting map is always empty.
                LoggableEvent(
                    name = event.key ?: "screen_view_my_homes",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            }
            is Screen.ScreenView.TrackedProperties -> {
                LoggableEvent(
                    name = event.key ?: "screen_view_tracked_properties",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
