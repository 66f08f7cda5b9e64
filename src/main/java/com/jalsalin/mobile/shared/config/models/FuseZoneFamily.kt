package com.jalsalin.mobile.shared.config.models

/**
 * A family of [FuseZone]s.
 *
 * @param name Name of the family
 * @property zones List of zones in the family
 */
data class FuseZoneFamily(
    private val name: String,
    val zones: List<FuseZone>,
)
