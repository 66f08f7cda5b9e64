@file:JvmName("LoggableEventsKt")

package nz.co.fenrevel.common.analytics.internal

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * A non-null event key overrides the key produced by the generated provider.
 */
internal fun AnalyticsEvent.asLoggable(): LoggableEvent? =
    LoggableEvents.findLoggableAnalyticsForClass(javaClass)?.toLoggableEvent(this).let { loggable ->
        key?.let { loggable?.copy(name = it) }
            ?: loggable
    }
