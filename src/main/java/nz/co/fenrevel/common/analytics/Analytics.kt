/*
 * Public tracking entry point whose factory builds the internal implementation from a logger, type
 * mappers and a coroutine scope.
 */
package nz.co.fenrevel.common.analytics

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.internal.AnalyticsInternal

interface Analytics {
    fun track(event: AnalyticsEvent)

    companion object {
        // The mapper list becomes a set, so equal mappers collapse to one.
        operator fun invoke(
            eventLogger: EventLogger,
            typeMappers: List<TypeMapper>,
            coroutineScope: CoroutineScope,
        ): Analytics = AnalyticsInternal(eventLogger, typeMappers.toSet(), coroutineScope)
    }
}
