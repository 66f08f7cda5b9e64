package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The request for submitting the selected tracking reason.
 */
@Serializable
@Instrumented
data class SoldPropertyTrackingRequest(
    @SerialName("Reason")
    val reason: String?,
)
