@file:JvmName("ExperimentKt")

package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.addTargeting

internal fun FuseConfig.applyExperimentTargeting(experiment: ExperimentConfig): FuseConfig {
    // Produces one key with a value like "42_on" or "42_off" for publication 42, depending on
    // isActive.
    val targeting = experiment.targeting(publicationId, experiment.isActive)
    // Duplicate targeting keys are allowed only when weight is zero or more.
    return copy(zones = zones.addTargeting(targeting, canDuplicateTargetingKeys = experiment.weight >= 0))
}
