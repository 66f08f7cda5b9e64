/*
 * Serializable error payload pairing a numeric code with a text message.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageError(
    val code: Int,
    val message: String,
)
