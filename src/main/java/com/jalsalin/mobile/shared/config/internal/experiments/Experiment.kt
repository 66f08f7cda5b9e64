/*
 * Contract for an experiment: apply takes a FuseConfig and its ExperimentConfig and returns a
 * changed FuseConfig.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig

internal interface Experiment {
    fun apply(
        config: FuseConfig,
        experiment: ExperimentConfig,
    ): FuseConfig
}
