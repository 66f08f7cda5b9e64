/*
 * Maps a SocialActionOrigin to a single action_origin entry holding its value.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

internal class SocialActionOriginTypeMapper : TypeMapper {
    override val type: Class<*> = SocialActionOrigin::class.java

    /**
     * ListingDetailsAppBar yields action_origin set to ldp_action_bar; null or another type makes
     * the cast throw.
     */
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
        mapOf("action_origin" to (value as SocialActionOrigin).value)
}
