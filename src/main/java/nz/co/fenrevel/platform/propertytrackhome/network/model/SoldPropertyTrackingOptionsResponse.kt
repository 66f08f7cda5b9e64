package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tracking option response.
 */
@Serializable
@Instrumented
data class SoldPropertyTrackingOptionsResponse(
    @SerialName("Data")
    val data: DataDto? = null,
)
