/*
 * Reports analytics events to New Relic as custom events, but only when the originating event is
 * an Event.AuthService; any other event falls through the when and is dropped.
 */
package nz.co.fenrevel.property.feature.base.analytics.logger

import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.property.feature.base.analytics.Event

/**
 * Currently only reports AuthService events to NewRelic
 */
class NewRelicEventLogger : EventLogger {

    private val keysToRemove = listOf(
        "business_line",
        "screen_name",
        "user_id"
    )

    /**
     * Logs LoggableEvent.
     */
    override suspend fun track(loggableEvent: LoggableEvent) {
        when (loggableEvent.originatingEvent) {
            is Event.AuthService -> {
                // filterTo copies into a fresh mutable map, so the keys in keysToRemove never
                // reach New Relic and the event's own map is left as it was.
                val newRelicParams = loggableEvent.parameters.filterTo(mutableMapOf()) { (key, _) -> key !in keysToRemove }
                NewRelic.recordCustomEvent(
                    "AndroidProperty:AuthService",
                    loggableEvent.name,
                    newRelicParams
                )
            }
        }
    }
}
