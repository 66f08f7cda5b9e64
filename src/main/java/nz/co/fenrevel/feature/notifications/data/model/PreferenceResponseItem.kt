package nz.co.fenrevel.feature.notifications.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One push preference of a channel: the notification channel it becomes, and the channel group
 * that holds it.
 */
@Serializable
data class PreferenceResponseItem(
    @SerialName("Id") val id: String,
    @SerialName("Group") val group: String,
    @SerialName("DisplayName") val displayName: String,
    @SerialName("Description") val description: String? = null,
)
