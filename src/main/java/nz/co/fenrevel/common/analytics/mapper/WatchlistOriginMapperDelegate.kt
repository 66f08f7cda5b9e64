/*
 * Turns a WatchlistOrigin into a single action_origin analytics parameter, and declares that class
 * through type.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class WatchlistOriginMapperDelegate : TypeMapper {

    override val type: Class<*> = WatchlistOrigin::class.java

    override suspend fun toParameterMap(value: Any?): Map<String, Any> {
        // Callers must pass a WatchlistOrigin, because null or any other type makes this cast
        // throw.
        val castedValue = value as WatchlistOrigin
        return mapOf("action_origin" to castedValue.value)
    }
}
