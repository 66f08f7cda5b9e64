/*
 * Serializable pair of an integer code and a message describing a session initialization error.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InitializeSessionError(
    val code: Int,
    val message: String
)
