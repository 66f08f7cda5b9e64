/*
 * Serializable record of conversation and task ids; name may be left out of the input and then
 * decodes as null.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import kotlinx.serialization.Serializable

@Serializable
internal data class SseTaskSetPayload(
    val conversationId: String,
    val taskId: String,
    val name: String? = null,
)
