/*
 * Holds the session result's server details, read from the snake_case "server_info" key and null
 * when that key is absent.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitializeSessionResult(
    @SerialName("server_info")
    val serverInfo: InitializeServerInfo? = null,
)
