package nz.co.fenrevel.property.feature.search.advertising.audience

import android.util.Log
import nz.co.fenrevel.logging.api.Logger

/**
 * Shared debug-logging facility (for Audience project)
 */
class AudienceDebugLogger(private val logger: Logger) {

    /**
     * Log an event with an info level
     */
    fun log(eventDebug: AudienceDebugLoggerEvent) {
        // Log all events at info level (priority 4)
        logger.log(Log.INFO, eventDebug.tag, eventDebug.message)
    }
}
