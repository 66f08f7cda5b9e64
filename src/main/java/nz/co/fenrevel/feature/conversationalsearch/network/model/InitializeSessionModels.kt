package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** What the client can render: the node types of conversationalSearchCapabilities. */
@Serializable
data class InitializeSessionCapabilities(
    val nodes: List<String>,
)

/** The assistant that answered the initialize call. */
@Serializable
internal data class InitializeServerInfo(
    val name: String? = null,
    val version: String? = null,
)

/** JSON-RPC reply to message/send: a result, or an error. */
@Serializable
data class SendMessageResponse(
    val jsonrpc: String,
    val id: String? = null,
    val result: JsonObject? = null,
    val error: SendMessageError? = null,
)
