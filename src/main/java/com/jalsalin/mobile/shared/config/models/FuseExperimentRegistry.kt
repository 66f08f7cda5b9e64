/*
 * Maps registered experiment names to their implementations and, given the config's experiment
 * entries, decides which are on. Each registered name yields one pair: either the matching config
 * entry, whose isActive is overwritten in place, or a synthesized entry with weight -1 when the
 * config lacks that name.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.config.internal.experiments.AdaptiveInlineExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.Experiment
import com.jalsalin.mobile.shared.config.internal.experiments.PreloadingExperiment

internal class FuseExperimentRegistry {
    private val experiments = mutableMapOf<String, Experiment>()

    fun register(name: String, experiment: Experiment) {
        experiments[name] = experiment
    }

    fun activateConfigs(experimentConfigs: List<ExperimentConfig>, betaExperiments: Map<String, Boolean>?): Map<ExperimentConfig, Experiment> {
        return experiments.mapNotNull { (name, experiment) ->
            val experimentConfig = experimentConfigs.firstOrNull { it.name == name }
            if (experimentConfig != null) {
                // A beta flag for the name overrides the config's own shouldApply result, whether
                // the flag is true or false.
                experimentConfig.isActive = betaExperiments?.get(name) ?: experimentConfig.shouldApply()
                return@mapNotNull experimentConfig to experiment
            }

            // Without a config entry the experiment is on only if a beta flag explicitly turns it
            // on.
            val betaActive = betaExperiments?.get(name) ?: false

            val newConfig = ExperimentConfig(name = name, key = name, weight = -1)
            newConfig.isActive = betaActive
            newConfig to experiment
        }.toMap()
    }

    public companion object {
        public val INSTANCE: FuseExperimentRegistry = FuseExperimentRegistry().apply {
            register("preloading", PreloadingExperiment())
            register("adaptiveinline", AdaptiveInlineExperiment())
        }
    }
}
