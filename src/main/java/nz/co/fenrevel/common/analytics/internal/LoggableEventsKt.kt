@file:JvmName("LoggableEventsKt")

package nz.co.fenrevel.common.analytics.internal

import nz.co.fenrevel.common.analytics.GeneratedLoggableEventsProvider
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * A non-null event key overrides the key produced by the generated provider. Events without a
 * provider of their own go to the app's GeneratedLoggableEventsProvider; those it doesn't know
 * are dropped.
 */
internal fun AnalyticsEvent.asLoggable(): LoggableEvent? =
    (LoggableEvents.findLoggableAnalyticsForClass(javaClass)?.toLoggableEvent(this)
        ?: runCatching { GeneratedLoggableEventsProvider().toLoggableEvent(this) }.getOrNull()).let { loggable ->
        key?.let { loggable?.copy(name = it) }
            ?: loggable
    }
