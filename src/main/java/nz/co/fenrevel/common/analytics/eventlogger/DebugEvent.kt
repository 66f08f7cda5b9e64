/*
 * Pairs a logged event with the time it was recorded.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import java.util.Date
import nz.co.fenrevel.common.analytics.api.LoggableEvent

data class DebugEvent(
    val event: LoggableEvent,
    val timeStamp: Date,
)
