/*
 * Holds the parsed ad configuration and returns adjusted copies instead of changing itself.
 * applyExperiments folds each experiment the registry returns over the pre-experiment config,
 * keeping that base in original so repeated calls restart from it rather than stacking changes.
 * Since activatedExperiments and original sit outside the constructor, data-class copy() leaves
 * them unset, which is why addExtraZones copies them across by hand.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.config.internal.experiments.Experiment
import com.jalsalin.mobile.shared.logger.FuseLogger

public data class FuseConfig(
    private val version: Long,
    val prebid: FusePrebidConfig?,
    val amazon: FuseAmazonConfig?,
    val zones: List<FuseZone>,
    val publicationId: Int,
    val accountCode: String?,
    private val tenantCode: String?,
    val experiments: List<ExperimentConfig>,
    val cache: FuseCacheConfig?,
) {
    /**
     * Set only by applyExperiments and carried across by addExtraZones; null means experiments
     * were never applied, which logExperiments reports as none found.
     */
    public var activatedExperiments: Set<ExperimentConfig>? = null
        private set
    private var original: FuseConfig? = null

    /**
     * Returns Zone config which matches the requested [code].
     */
    public fun findZone(code: String): FuseZone? {
        return zones.firstOrNull { it.code == code }
    }

    internal fun applyExperiments(
        betaExperiments: Map<String, Boolean>?,
        registry: FuseExperimentRegistry,
    ): FuseConfig {
        // Reusing the stored base means a second call, for example with different beta flags,
        // applies experiments to the untouched config rather than to an already modified one.
        val original = this.original ?: this.copy()
        val configs = registry.activateConfigs(experimentConfigs = experiments, betaExperiments = betaExperiments)
        // Experiments run in the map's entry order, each receiving the previous one's output; the
        // final copy() gives a fresh instance whose body fields are set just below.
        val newConfig = configs.entries.fold(original) { config, (experimentConfig, experiment) ->
            experiment.apply(config, experimentConfig)
        }.copy()
        newConfig.activatedExperiments = configs.keys
        newConfig.original = original

        return newConfig
    }

    internal fun addExtraZones(extraZones: List<FuseZone>?): FuseConfig {
        if (extraZones.isNullOrEmpty()) {
            return this
        }

        val currentZoneCodes = zones.map { it.code }.toSet()
        // Existing zones win when codes clash, so duplicate extra zones are dropped, while the
        // remaining extra zones keep their order after the existing ones.
        val filteredExtraZones = extraZones.filterNot { it.code in currentZoneCodes }
        val updatedZones = zones + filteredExtraZones

        return this.copy(zones = updatedZones).also {
            it.activatedExperiments = activatedExperiments
            it.original = original
        }
    }

    internal fun logExperiments() {
        activatedExperiments?.forEachIndexed { index, experiment ->
            FuseLogger.debug(
                "Experiment ${index + 1}: ${experiment.name}, key: ${experiment.key}, weight: ${experiment.weight}, activated: ${experiment.isActive}",
            )
        } ?: FuseLogger.debug("No experiments found in the config")
    }

    /**
     * Adds hardcoded tenant specific full width banner sizes, not yet provided by the backend,
     * to zones that have none configured.
     */
    internal fun addHardCodedConfig(): FuseConfig {
        if (tenantCode == "carsales") {
            val carsalesSizes = listOf(
                FuseSize.Fixed(width = 350u, height = 50u),
                FuseSize.Fixed(width = 350u, height = 60u),
                FuseSize.Fixed(width = 350u, height = 85u),
                FuseSize.Fixed(width = 360u, height = 460u),
                FuseSize.Fixed(width = 360u, height = 500u),
                FuseSize.Fixed(width = 382u, height = 215u),
            )

            val updatedZones = zones.map { zone ->
                if (zone.fullWidthBannerSizes.isNullOrEmpty()) {
                    // Only sizes from the fixed list that already appear in the zone's breakpoint
                    // map are kept, in list order; for example a zone offering 350x50 and 300x250
                    // gets [350x50].
                    val allSizes = zone.breakpointMap.allSizes()
                    val applicableSizes = carsalesSizes
                        .filter { it in allSizes }

                    if (applicableSizes.isNotEmpty()) {
                        zone.copy(fullWidthBannerSizes = applicableSizes)
                    } else {
                        zone
                    }
                } else {
                    zone
                }
            }
            return this.copy(zones = updatedZones)
        }
        return this
    }
}
