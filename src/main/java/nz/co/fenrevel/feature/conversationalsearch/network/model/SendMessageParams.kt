/*
 * Carries the list of Block values sent as a send-message request's params.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block

@Serializable
data class SendMessageParams(
    val blocks: List<Block>,
)
