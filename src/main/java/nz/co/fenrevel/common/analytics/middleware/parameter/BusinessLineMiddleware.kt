/*
 * Ensures every tracked event carries a business-line parameter before the wrapped logger sees it.
 * An event that already has the key passes through unchanged. Otherwise the value is read from an
 * originating event that implements BusinessLineProvider and added. Any other event throws.
 */
package nz.co.fenrevel.common.analytics.middleware.parameter

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

class BusinessLineMiddleware(
    private val logger: EventLogger,
    private val businessLineKey: String
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        when {
            // An existing parameter takes precedence, even when the originating event also
            // provides a business line.
            loggableEvent.parameters.containsKey(businessLineKey) -> logger.track(loggableEvent)
            loggableEvent.originatingEvent !is BusinessLineProvider -> {
                throw NotImplementedError(
                    """
                        Events must specify business line, either by providing it as a parameter or implementing BusinessLine.
                        
                        Offending Event:
                        ${loggableEvent.originatingEvent}
                    """.trimIndent()
                )
            }
            else -> {
                val businessLine = loggableEvent.originatingEvent.lineOfBusiness
                // Map plus returns a new map, so the incoming event's parameters are left as they
                // were.
                val enhancedParameters = loggableEvent.parameters + mapOf(businessLineKey to businessLine)
                val enhancedEvent = loggableEvent.copy(parameters = enhancedParameters)
                logger.track(enhancedEvent)
            }
        }
    }
}
