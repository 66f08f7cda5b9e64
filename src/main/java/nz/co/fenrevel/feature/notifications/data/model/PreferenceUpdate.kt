/*
 * A request item that pairs a channel id with whether it is on, serialized as Id and IsEnabled.
 */
package nz.co.fenrevel.feature.notifications.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One channel's enabled state. A blank channel id is refused with IllegalArgumentException.
 */
@Serializable
data class PreferenceUpdate(
    @SerialName("Id") val id: String,
    @SerialName("IsEnabled") val isEnabled: Boolean,
) {
    /**
     * Runs both on construction and on deserialization; an id of " " fails.
     */
    init {
        require(id.isNotBlank()) { "Invalid channel ID: '$id'" }
    }
}
