/*
 * Turns the feedback screen-view event into a LoggableEvent with a name and no properties, and
 * rejects any other event.
 */
package nz.co.fenrevel.memberfeedback.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
  This is a consumable implementation of LoggableEventProvider.
  An Event is wrapped directly in a LoggableEvent.
  */
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any event other than Screen.ScreenView.Feedback throws IllegalArgumentException before
        // anything is built.
        when (event) {
            is Screen.ScreenView.Feedback -> {}
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
        val properties = listOfNotNull<Pair<String, Any>>()
        // The event's own key is used when present; the fixed name is used only when it is null.
        return LoggableEvent(
            event.key ?: "screen_view_feedback",
            properties.toMap(),
            event
        )
    }
}
