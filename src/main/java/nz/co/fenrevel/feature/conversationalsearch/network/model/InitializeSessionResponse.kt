/*
 * Decodes a JSON-RPC reply envelope; only jsonrpc is required, so a reply carrying either result
 * or error still decodes.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class InitializeSessionResponse(
    val jsonrpc: String,
    val id: String? = null,
    val result: InitializeSessionResult? = null,
    val error: InitializeSessionError? = null,
)
