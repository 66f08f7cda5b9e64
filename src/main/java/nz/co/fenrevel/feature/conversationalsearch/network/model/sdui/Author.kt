/*
 * Describes a message's author as a sealed serializable type; kotlinx.serialization picks the
 * subclass from the JSON "authorType" field.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("authorType")
sealed class Author {

    /**
     * Decoding fails without memberId; a missing displayName becomes null.
     */
    @Serializable
    @SerialName("member")
    data class Member(
        val memberId: String,
        val displayName: String? = null,
    ) : Author()

    /**
     * All fields default to empty strings, so an assistant object with no other fields still
     * decodes.
     */
    @Serializable
    @SerialName("assistant")
    data class Assistant(
        val assistantId: String = "",
        val assistantVersion: String = "",
        val parametersVersion: String = "",
        val contextId: String = "",
    ) : Author()
}
