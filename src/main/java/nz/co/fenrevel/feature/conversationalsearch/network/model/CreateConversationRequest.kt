package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * Body of a new conversation; the referrer tells where in the app it was started from, if known.
 */
@Serializable
data class CreateConversationRequest(
    val referrer: Referrer? = null,
)
