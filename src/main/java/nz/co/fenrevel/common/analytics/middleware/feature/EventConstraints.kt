/*
 * Returns a middleware factory that builds EventConstraintLogger for withMiddleware, allowing 25
 * parameters and 40-character names by default.
 */
package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger

fun eventConstraintMiddleware(
    maxParameters: Int = 25,
    maxEventNameSize: Int = 40
): (EventLogger) -> EventLogger = { logger ->
    EventConstraintLogger(
        logger = logger,
        maxEventNameSize = maxEventNameSize,
        maxParameters = maxParameters
    )
}
