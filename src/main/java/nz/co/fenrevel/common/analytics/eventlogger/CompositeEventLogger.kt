/*
 * Folds loggers into one calling each in argument order; needs at least one logger.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import nz.co.fenrevel.common.analytics.api.EventLogger

fun compositeEventLoggerOf(vararg events: EventLogger) = events
    .reduce { composed, next ->
        EventLogger {
            composed.track(it)
            next.track(it)
        }
    }
