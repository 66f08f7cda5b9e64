/*
 * Writes each event to Logcat at debug level as a readable block with the name and parameters.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import android.util.Log
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class LogcatEventLogger : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        // Parameters sort by key, one per line as key -> value, after trimMargin strips the pipe
        // margins.
        Log.d(
            "LoggingEventLogger",
            """
                    |   
                    | Event Name: ${loggableEvent.name}
                    | Event Parameters: ${loggableEvent.parameters.entries
                        .sortedBy { it.key }
                        .joinToString("") { (key, value) -> """
                        |   $key -> $value""" } } 
                """.trimMargin(),
        )
    }
}
