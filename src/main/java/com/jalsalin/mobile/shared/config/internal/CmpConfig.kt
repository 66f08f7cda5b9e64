/*
 * Serializable settings with a required source and an optional inject section that defaults to
 * null.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpConfig(
    private val source: String,
    private val inject: CmpInjectConfig? = null
)
