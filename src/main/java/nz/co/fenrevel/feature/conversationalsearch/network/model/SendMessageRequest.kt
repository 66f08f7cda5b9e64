/*
 * Serializable JSON-RPC request envelope; callers supply only id and params, while jsonrpc and
 * method have defaults.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val jsonrpc: String = "2.0",
    val id: String,
    val method: String = "message/send",
    val params: SendMessageParams,
)
