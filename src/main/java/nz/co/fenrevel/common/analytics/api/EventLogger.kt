/*
 * Suspending sink for loggable events, implementable by a lambda.
 */
package nz.co.fenrevel.common.analytics.api

fun interface EventLogger {
    suspend fun track(loggableEvent: LoggableEvent)
}
