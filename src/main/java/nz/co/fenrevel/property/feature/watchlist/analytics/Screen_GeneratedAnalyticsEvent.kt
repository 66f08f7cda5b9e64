/*
 * Maps the three Screen view event types to LoggableEvent records. Each record uses the event's
 * key when it is set and a fixed screen_view_ name otherwise. Any other event throws
 * IllegalArgumentException.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Screen_GeneratedAnalyticsEvent : nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider {
    /**
     * WatchlistAll adds origin only when it is non-null. For a null origin the let returns null,
     * listOfNotNull drops it, and the map is empty. An origin of "home" gives {origin=home}. The
     * other two branches always send an empty map.
     */
    override fun toLoggableEvent(event: nz.co.fenrevel.common.analytics.api.AnalyticsEvent) = when (event) {
        is `Screen$ScreenView$AddNote` -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "screen_view_add_note",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is `Screen$ScreenView$WatchlistAll` -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "screen_view_watchlist_all",
            parameters = listOfNotNull(
                event.origin?.let { "origin" to it }
            ).toMap(),
            originatingEvent = event
        )
        is `Screen$ScreenView$WatchlistViewingTimes` -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "screen_view_watchlist_viewing_times",
            parameters = emptyMap(),
            originatingEvent = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
