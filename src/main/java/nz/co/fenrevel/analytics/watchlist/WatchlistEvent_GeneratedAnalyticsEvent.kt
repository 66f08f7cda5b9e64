/*
 * Converts a watchlist analytics event into a LoggableEvent made of an event name, a parameter map
 * of listing, action and origin, and the original event. Each subclass has its own fixed fallback
 * name.
 */
package nz.co.fenrevel.analytics.watchlist

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class WatchlistEvent_GeneratedAnalyticsEvent: LoggableEventProvider {
    /**
     * The parameter type is the broad AnalyticsEvent, so any event that is not a watchlist
     * subclass falls to the else branch and throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is WatchlistEvent.RemoveFromWatchlist -> {
                // `key` is resolved with the event as receiver. When it is null, the name falls
                // back to "remove_from_watchlist".
                with (event) {
                    // A Pair is never null, so listOfNotNull drops nothing here and all three keys
                    // always appear. The final argument is the event itself.
                    LoggableEvent(
                        key ?: "remove_from_watchlist",
                        listOfNotNull(
                            "listing" to listing,
                            "action" to action,
                            "origin" to origin
                        ).toMap(),
                        this
                    )
                }
            }
            is WatchlistEvent.Watchlist -> {
                // This branch uses the same mapping as the branch above, but its fallback name is
                // "watchlist".
                with (event) {
                    LoggableEvent(
                        key ?: "watchlist",
                        listOfNotNull(
                            "listing" to listing,
                            "action" to action,
                            "origin" to origin
                        ).toMap(),
                        this
                    )
                }
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
