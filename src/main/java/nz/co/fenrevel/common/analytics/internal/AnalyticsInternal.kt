/*
 * Implements Analytics by turning each tracked event into a loggable form, expanding its
 * parameters through type mappers, and passing the result to the logger. The work runs in the
 * injected coroutine scope, so track returns before anything is logged.
 */
package nz.co.fenrevel.common.analytics.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper

internal class AnalyticsInternal(
    private val logger: EventLogger,
    private val mappers: Set<TypeMapper>,
    coroutineScope: CoroutineScope
) : Analytics, CoroutineScope by coroutineScope {

    override fun track(event: AnalyticsEvent) {
        launch {
            // Events that have no loggable form are dropped without notice.
            event.asLoggable()?.run {
                logger.track(copy(parameters = mapParameters(parameters)))
            }
        }
    }

    // Each value is expanded by the first mapper that accepts its type, or by the default mapper for its key.
    private suspend fun mapParameters(data: Map<String, Any>): Map<String, Any> = coroutineScope {
        // Null values in the mappers' output are discarded, and if two maps share a key, the later
        // entry wins in associate.
        data.map { (key, value) ->
            value to (mappers.firstOrNull {
                it.type.isAssignableFrom(value.javaClass)
            } ?: TypeMapper.default(key))
        }.map { (value, mapper) -> mapper.toParameterMap(value) }
            .flatMap { it.entries }
            .filter { it.value != null }.associate { it.key to it.value!! }
    }
}
