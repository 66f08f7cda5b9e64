/*
 * Holds the serializable app config that wraps a generated FuseGenConfig, turns it into the
 * runtime FuseConfig, and merges two configs. toFuseConfig maps each section into its runtime
 * model, then applies experiment assignments, appends extra zones and adds hard-coded settings in
 * that order. mergedWith fills this config's gaps from another one.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentRegistry
import com.jalsalin.mobile.shared.config.models.FuseZone
import kotlinx.serialization.Serializable

@Serializable
internal data class FuseAppConfig(val fusegen: FuseGenConfig) {

    /**
     * Every zone is converted with the same shared breakpoints, path templates and full-width
     * banner sizes; bidding and cache stay null when their sections are absent.
     */
    internal fun toFuseConfig(
        experimentAssignments: Map<String, Boolean>? = null,
        experimentRegistry: FuseExperimentRegistry = FuseExperimentRegistry.INSTANCE,
        extraZones: List<FuseZone>? = null,
    ): FuseConfig = FuseConfig(
        version = fusegen.version,
        prebid = fusegen.bidding?.prebid?.toFusePrebidConfig(),
        amazon = fusegen.bidding?.amazon?.toFuseAmazonConfig(),
        zones = fusegen.zones.map { it.toFuseZone(fusegen.breakpoints, fusegen.gamPathTemplates, fusegen.fullWidthBannerSizes) },
        publicationId = fusegen.publicationMetadata.publicationId,
        accountCode = fusegen.generation.accountCode,
        tenantCode = fusegen.generation.tenantCode,
        experiments = fusegen.experiments,
        cache = fusegen.cache?.toFuseCacheConfig(),
    )
        .applyExperiments(experimentAssignments, experimentRegistry)
        .addExtraZones(extraZones)
        .addHardCodedConfig()

    /**
     * Zones, breakpoints and experiments of this config win over entries with the same key in [other];
     * all remaining settings are taken from [other].
     */
    internal fun mergedWith(other: FuseAppConfig?): FuseAppConfig {
        // A null other returns this same instance unchanged.
        if (other == null) return this

        val existingZoneCodes = fusegen.zones.mapTo(HashSet()) { it.code }
        // Other's zones are dropped when their code already exists here, so codes [a,b] merged
        // with [b,c] give [a,b,c] with b taken from this config.
        val mergedZones = fusegen.zones + other.fusegen.zones.filterNot { it.code in existingZoneCodes }

        val existingBreakpointNames = fusegen.breakpoints.keys.toHashSet()
        // Other's duplicate keys are filtered out first, so this config's breakpoint values are
        // the ones kept.
        val mergedBreakpoints = fusegen.breakpoints + other.fusegen.breakpoints.filterKeys { it !in existingBreakpointNames }

        val existingExperimentNames = fusegen.experiments.mapTo(HashSet()) { it.name }
        val mergedExperiments = fusegen.experiments + other.fusegen.experiments.filterNot { it.name in existingExperimentNames }

        // Sizes are concatenated, duplicates kept, only when both lists are non-empty; otherwise
        // the other non-empty or null list is used as is.
        val mergedSizes = when {
            fusegen.fullWidthBannerSizes.isNullOrEmpty() -> other.fusegen.fullWidthBannerSizes
            other.fusegen.fullWidthBannerSizes.isNullOrEmpty() -> fusegen.fullWidthBannerSizes
            else -> fusegen.fullWidthBannerSizes + other.fusegen.fullWidthBannerSizes
        }

        return copy(
            fusegen = other.fusegen.copy(
                zones = mergedZones,
                breakpoints = mergedBreakpoints,
                experiments = mergedExperiments,
                fullWidthBannerSizes = mergedSizes,
            ),
        )
    }
}
