/*
 * Holds a whole configuration decoded with kotlinx.serialization as one read-only value, grouping
 * the nested settings types such as zones, breakpoints and experiments.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is absent; absent lists and the breakpoint map
 * become empty, and absent nullable sections become null.
 */
@Serializable
internal data class FuseGenConfig(
    val configVersion: Int,
    val version: Long,
    val cmp: CmpConfig,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val experiments: List<ExperimentConfig> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig,
    val bidding: BiddingConfig? = null,
    val gamPathTemplates: List<String>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<String>? = null,
)
