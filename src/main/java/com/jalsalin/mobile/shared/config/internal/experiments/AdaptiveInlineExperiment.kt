/*
 * Applies an experiment to a FuseConfig in two steps: first the experiment's targeting is added to
 * the zones, then, only when the experiment is active, every non-sticky zone gets a
 * GamAdaptiveInline size appended in each breakpoint array it defines. Sticky zones and null
 * breakpoints pass through unchanged. One private overload walks the zones and their five
 * breakpoints; the other edits a single array.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone

internal class AdaptiveInlineExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: ExperimentConfig,
    ): FuseConfig {
        // Targeting is added whether or not the experiment is active, so an inactive experiment
        // still carries its off value.
        val targetedConfig = config.applyExperimentTargeting(experiment)
        return targetedConfig.copy(
            zones = addAdaptiveInlineSize(targetedConfig.zones, experiment.isActive),
        )
    }

    private fun addAdaptiveInlineSize(
        zones: List<FuseZone>,
        shouldApply: Boolean,
    ): List<FuseZone> =
        if (shouldApply) {
            zones.map { zone ->
                val breakpointMap = zone.breakpointMap

                zone.copy(
                    breakpointMap =
                        breakpointMap.copy(
                            xs = breakpointMap.xs?.let { addAdaptiveInlineSize(it, zone.isSticky) },
                            s = breakpointMap.s?.let { addAdaptiveInlineSize(it, zone.isSticky) },
                            m = breakpointMap.m?.let { addAdaptiveInlineSize(it, zone.isSticky) },
                            l = breakpointMap.l?.let { addAdaptiveInlineSize(it, zone.isSticky) },
                            xl = breakpointMap.xl?.let { addAdaptiveInlineSize(it, zone.isSticky) },
                        ),
                )
            }
        } else {
            zones
        }

    private fun addAdaptiveInlineSize(
        breakpointArray: BreakpointArray,
        zoneIsSticky: Boolean,
    ): BreakpointArray =
        if (zoneIsSticky) {
            breakpointArray
        } else {
            // Remove any adaptive inline size already present before adding a fresh one
            breakpointArray.copy(
                sizes = breakpointArray.sizes.filterNot { it is FuseSize.GamAdaptiveInline }.plus(FuseSize.GamAdaptiveInline()),
            )
        }
}
