/*
 * Holds serializable cache settings and turns them into a FuseCacheConfig, reading ttl as a count
 * of minutes.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseCacheConfig
import kotlinx.serialization.Serializable
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Serializable
internal data class CacheConfig(
    private val size: Int? = null,
    private val ttl: Int? = null
) {
    /**
     * A null ttl gives a null expiryDuration, and a ttl of 5 gives five minutes.
     */
    internal fun toFuseCacheConfig(): FuseCacheConfig {
        return FuseCacheConfig(
            size = size,
            expiryDuration = ttl?.toDuration(DurationUnit.MINUTES)
        )
    }
}
