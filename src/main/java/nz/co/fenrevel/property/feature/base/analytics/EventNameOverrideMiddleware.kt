package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * A wrapper for [EventLogger] which will try to map [LoggableEvent]s to a desired name before
 * propagating the event down the chain.
 */
internal class EventNameOverrideMiddleware(
    private val logger: EventLogger
) : EventLogger {
    /**
     * Events whose originating event has no entry, or maps to an empty name, pass through
     * unchanged.
     */
    override suspend fun track(loggableEvent: LoggableEvent) {
        val mappedEventName = eventToNameMapping[loggableEvent.originatingEvent]

        if (mappedEventName.isNullOrEmpty()) {
            logger.track(loggableEvent)
        } else {
            // Only the name changes; every other field of the event is copied as is.
            val updatedEvent = loggableEvent.copy(name = mappedEventName)
            logger.track(updatedEvent)
        }
    }
}
