/*
 * Models a conversation participant for JSON, where the "participantType" field picks the subtype:
 * "member" decodes to Member and "assistant" to Assistant.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("participantType")
sealed class Participant {

    /**
     * When decoding, a missing role becomes MEMBER and a missing displayName becomes null.
     */
    @Serializable
    @SerialName("member")
    data class Member(
        val memberId: String,
        val displayName: String? = null,
        val role: ParticipantRole = ParticipantRole.MEMBER,
    ) : Participant()

    @Serializable
    @SerialName("assistant")
    data class Assistant(val assistantId: String, val displayName: String? = null) : Participant()
}
