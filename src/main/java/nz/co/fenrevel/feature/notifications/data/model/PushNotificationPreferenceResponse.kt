/*
 * Server reply to preference updates and member registration: a success flag and description, read
 * from capitalised JSON keys.
 */
package nz.co.fenrevel.feature.notifications.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class PushNotificationPreferenceResponse(
    @SerialName("Success") val success: Boolean,
    @SerialName("Description") val description: String,
)
