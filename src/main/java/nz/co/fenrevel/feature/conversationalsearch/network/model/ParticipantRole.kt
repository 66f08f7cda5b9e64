/*
 * Roles a Member can hold, each serialized by its SerialName, such as OWNER as "owner".
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ParticipantRole {
    @SerialName("owner")
    OWNER,
    @SerialName("member")
    MEMBER,
    @SerialName("invited")
    INVITED,
}
