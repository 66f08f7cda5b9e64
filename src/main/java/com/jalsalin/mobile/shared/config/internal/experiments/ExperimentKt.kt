@file:JvmName("ExperimentKt")

package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.addTargeting

internal fun FuseConfig.applyExperimentTargeting(experiment: ExperimentConfig): FuseConfig {
    // Produces one key with a value like "42_on" or "42_off" for publication 42, depending on
    // isActive.
    val targeting = experiment.targeting(publicationId, experiment.isActive)
    // Targeting is applied only when weight is zero or more; weight -1 marks an experiment that
    // the config does not list.
    return copy(zones = zones.addTargeting(targeting, applyTargeting = experiment.weight >= 0))
}
