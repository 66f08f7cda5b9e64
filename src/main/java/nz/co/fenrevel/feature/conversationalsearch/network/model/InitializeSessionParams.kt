/*
 * Serializable wrapper that places the capabilities object under the request's params field.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InitializeSessionParams(
    val capabilities: InitializeSessionCapabilities
)
