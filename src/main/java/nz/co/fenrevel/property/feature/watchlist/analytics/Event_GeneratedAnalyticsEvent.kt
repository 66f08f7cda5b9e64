/*
 * Maps each Event subtype to a loggable event whose name is the event's key when set, else a fixed
 * snake_case default. Events with fields become a parameter map keyed by snake_case names, and
 * parameterless events get an empty map. Every result keeps the source event as originatingEvent.
 * Any other AnalyticsEvent type throws IllegalArgumentException, so this provider handles only
 * Event subtypes.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Holds no state, so one instance can serve any number of conversions.
 */
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Example: Timing("screen_data_load", "home", 120) with no key becomes a loggable event named
     * timing, with timing_category screen_data_load, timing_name home and timing_value 120.
     * listOfNotNull keeps every pair, since no pair is null, before toMap builds the map.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is Event.MultiWindowMode -> LoggableEvent(
                name = event.key ?: "multi_window_mode",
                parameters = listOfNotNull(
"screen_name" to event.screenName
                ).toMap(),
                originatingEvent = event
            )


            is Event.OpenNotes -> LoggableEvent(
                name = event.key ?: "open_notes",
                parameters = mapOf(
                    
                ),
                originatingEvent = event
            )


            is Event.SelectWatchlistAction -> LoggableEvent(
                name = event.key ?: "select_watchlist_action",
                parameters = mapOf(
                    
                ),
                originatingEvent = event
            )


            is Event.ShareWatchlistSend -> LoggableEvent(
                name = event.key ?: "share_watchlist_send",
                parameters = mapOf(
                    
                ),
                originatingEvent = event
            )


            is Event.Timing -> LoggableEvent(
                name = event.key ?: "timing",
                parameters = listOfNotNull(
"timing_category" to event.timingCategory,
"timing_name" to event.timingName,
"timing_value" to event.timingValue
                ).toMap(),
                originatingEvent = event
            )


            is Event.UiSortWatchlistShortcut -> LoggableEvent(
                name = event.key ?: "ui_sort_watchlist_shortcut",
                parameters = listOfNotNull(
"old_sort" to event.oldSort,
"new_sort" to event.newSort
                ).toMap(),
                originatingEvent = event
            )


            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
