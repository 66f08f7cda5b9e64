/*
 * Serializable generation settings; accountCode may be left out of the input and then defaults to
 * null.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class GenerationConfig(
    val tenantCode: String,
    val tagId: Int,
    val accountCode: String? = null,
)
