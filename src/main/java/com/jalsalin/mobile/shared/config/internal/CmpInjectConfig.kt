/*
 * Serializable inject section of CmpConfig, holding one required provider string.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpInjectConfig(
    private val provider: String
)
