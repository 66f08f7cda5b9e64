/*
 * Serializable JSON-RPC 2.0 "initialize" call, where callers supply only the id and params because
 * the protocol version and method name have defaults.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InitializeSessionRequest(
    val jsonrpc: String = "2.0",
    val id: String,
    val method: String = "initialize",
    val params: InitializeSessionParams
)
