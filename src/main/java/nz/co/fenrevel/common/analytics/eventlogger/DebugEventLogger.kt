/*
 * Records every tracked event with a timestamp in a process-wide list shared by all instances.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import java.util.Date
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class DebugEventLogger : EventLogger {
    companion object {
        private val allLoggedEvents = mutableListOf<DebugEvent>()
        /**
         * Read-only view of the same list, not a copy.
         */
        val ALL_LOGGED_EVENTS: List<DebugEvent> get() = allLoggedEvents
    }

    override suspend fun track(loggableEvent: LoggableEvent) {
        allLoggedEvents.add(DebugEvent(loggableEvent, Date()))
    }
}
