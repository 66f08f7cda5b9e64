/*
 * Serializable model pairing one targeting key with its values.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable

/**
 * Data class equality makes duplicate checks compare key and list.
 */
@Serializable
data class FuseTargeting(
    val key: String,
    val value: List<String>,
)
