/*
 * Checks each event against a maximum name length and a maximum parameter count before forwarding
 * it. When a limit is exceeded it throws IllegalArgumentException naming the offending event, and
 * the wrapped logger never receives that event.
 */
package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class EventConstraintLogger(
    private val logger: EventLogger,
    private val maxParameters: Int,
    private val maxEventNameSize: Int
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        // The limit is inclusive: with a maximum of 40, a 40-character name passes and a
        // 41-character name throws.
        if (loggableEvent.name.length > maxEventNameSize) {
            throw IllegalArgumentException(
                """
                Event name length exceeds maximum allowed. Actual: ${loggableEvent.name.length} Max: $maxEventNameSize
                
                Offending event:
                $loggableEvent
            """.trimIndent()
            )
        }

        // This runs only after the name check, so an event that breaks both limits reports the
        // name error.
        if (loggableEvent.parameters.size > maxParameters) {
            throw IllegalArgumentException(
                """
                Event parameter count exceeds maximum allowed. Actual: ${loggableEvent.parameters.size} Max: $maxParameters
                                
                Offending event:
                $loggableEvent
            """.trimIndent()
            )
        }

        logger.track(loggableEvent)
    }
}
