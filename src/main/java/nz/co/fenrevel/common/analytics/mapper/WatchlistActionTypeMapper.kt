/*
 * Maps a WatchlistAction to a single action_type entry holding its value.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

internal class WatchlistActionTypeMapper : TypeMapper {
    override val type: Class<*> = WatchlistAction::class.java

    /**
     * Swipe yields action_type set to swipe; null or a non-WatchlistAction value makes the cast
     * throw.
     */
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
        mapOf("action_type" to (value as WatchlistAction).value)
}
