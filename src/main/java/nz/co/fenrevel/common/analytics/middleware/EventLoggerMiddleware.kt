/*
 * Wraps a logger in the given middleware, with the first listed outermost so it sees each event
 * first.
 */
package nz.co.fenrevel.common.analytics.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger

fun EventLogger.withMiddleware(vararg middleware: (EventLogger) -> EventLogger): EventLogger =
    middleware.foldRight(this) { nextMiddleware, acc ->
        nextMiddleware(acc)
    }
