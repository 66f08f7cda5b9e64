/*
 * Holds an experiment's name, targeting key and weight, plus a mutable isActive flag that starts
 * as false.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
data class ExperimentConfig(
    val name: String,
    val key: String,
    val weight: Int,
) {
    var isActive: Boolean = false

    /**
     * nextInt(100) gives 0..99, so weight 30 passes 30 of 100 draws and weight 0 never passes.
     */
    fun shouldApply(): Boolean = weight > Random.nextInt(100)

    internal fun targeting(
        publicationId: Int,
        result: Boolean,
    ) = listOf(FuseTargeting(key, listOf("${publicationId}_${if (result) "on" else "off"}")))
}
