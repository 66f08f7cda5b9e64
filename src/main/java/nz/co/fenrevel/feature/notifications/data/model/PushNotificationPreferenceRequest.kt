package nz.co.fenrevel.feature.notifications.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the push preference write: the channels whose enabled state changed.
 */
@Serializable
data class PushNotificationPreferenceRequest(
    @SerialName("Preferences") val updates: List<PreferenceUpdate>,
)
