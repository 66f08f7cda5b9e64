/*
 * Serializable Prebid settings, convertible to a FusePrebidConfig through toFusePrebidConfig.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {
    internal fun toFusePrebidConfig(): FusePrebidConfig? {
        // Yields null unless enabled is true and both url and accountId are non-null; enabled
        // defaults to false.
        return if (enabled && url != null && accountId != null) {
            // Each sizesMapping key passes through toFuseSize(false); a missing mapping becomes an
            // empty map.
            FusePrebidConfig(
                url = url,
                accountId = accountId,
                sizes = sizesMapping?.mapKeys { it.key.toFuseSize(false) } ?: emptyMap(),
            )
        } else {
            null
        }
    }
}
