/*
 * Turns a serialized Amazon bidding section into a FuseAmazonConfig, or null when it is disabled
 * or lacks an app id.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class AmazonConfig(
    val appId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {
    /**
     * Yields null unless enabled is true and appId is set; a missing sizesMapping gives an empty
     * size map.
     */
    internal fun toFuseAmazonConfig() = if (enabled) {
        appId?.let {
            val mappingMap = sizesMapping?.mapKeys {
                // Keys are always converted as non-responsive sizes.
                it.key.toFuseSize(shouldUseGamAnchoredAdaptive = false)
            } ?: emptyMap()

            FuseAmazonConfig(appKey = it, sizes = mappingMap)
        }
    } else {
        null
    }
}
