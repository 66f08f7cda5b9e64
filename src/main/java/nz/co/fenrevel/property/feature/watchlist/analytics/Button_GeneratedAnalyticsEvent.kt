/*
 * Converts the watchlist delete click into a loggable event with an empty parameter map and the
 * click as its originating event.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Button_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * The name is the event's key when set, else click_watchlist_action_mode_delete, and any other
     * event type throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is Button.Click.WatchlistActionModeDelete -> LoggableEvent(
                name = event.key ?: "click_watchlist_action_mode_delete",
                parameters = mapOf(
                    
                ),
                originatingEvent = event
            )


            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
