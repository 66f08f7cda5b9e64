package nz.co.fenrevel.property.feature.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Maps Event subtypes to loggable events. The id is the key if set, otherwise a fixed snake_case
 * name. Objects carry no attributes, and data classes expose their fields as snake_case
 * attributes. Because every pair passed to listOfNotNull is a non-null Pair, none is dropped, even
 * if a value were null. For example, Timing("screen_data_load", "home", 120) gives
 * timing_category=screen_data_load, timing_name=home, timing_value=120. Unknown events throw
 * IllegalArgumentException.
 */
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is Event.MultiWindowMode -> LoggableEvent(
                eventId = event.key ?: "multi_window_mode",
                attributes = listOfNotNull(
"screen_name" to event.screenName
                ).toMap(),
                event = event
            )


            is Event.OpenNotes -> LoggableEvent(
                eventId = event.key ?: "open_notes",
                attributes = mapOf(
                    
                ),
                event = event
            )


            is Event.SelectWatchlistAction -> LoggableEvent(
                eventId = event.key ?: "select_watchlist_action",
                attributes = mapOf(
                    
                ),
                event = event
            )


            is Event.ShareWatchlistSend -> LoggableEvent(
                eventId = event.key ?: "share_watchlist_send",
                attributes = mapOf(
                    
                ),
                event = event
            )


            is Event.Timing -> LoggableEvent(
                eventId = event.key ?: "timing",
                attributes = listOfNotNull(
"timing_category" to event.timingCategory,
"timing_name" to event.timingName,
"timing_value" to event.timingValue
                ).toMap(),
                event = event
            )


            is Event.UiSortWatchlistShortcut -> LoggableEvent(
                eventId = event.key ?: "ui_sort_watchlist_shortcut",
                attributes = listOfNotNull(
"old_sort" to event.oldSort,
"new_sort" to event.newSort
                ).toMap(),
                event = event
            )


            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
