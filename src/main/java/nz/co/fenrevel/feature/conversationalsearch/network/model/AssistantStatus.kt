/*
 * Serializable assistant state, written and read in JSON as the lowercase strings idle, running
 * and error.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssistantStatus {
    @SerialName("idle")
    IDLE,

    @SerialName("running")
    RUNNING,

    @SerialName("error")
    ERROR,
}
