/*
 * Serializable model that holds a single integer publication id.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

/**
 * Decoding requires a publicationId field, because the property has no default.
 */
@Serializable
internal data class PublicationMetadataConfig(
    val publicationId: Int
)
