/*
 * apply only passes the config and experiment to applyExperimentTargeting and returns its result;
 * nothing specific to preloading happens here.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig

/**
 * Tags the zones with the experiment's on/off group. The config itself is left as it is: the SDK
 * reads the activated "preloading" experiment and switches to preloaded ad view instances.
 */
internal class PreloadingExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: ExperimentConfig,
    ): FuseConfig = config.applyExperimentTargeting(experiment)
}
