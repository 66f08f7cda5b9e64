package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A wrapper object that will hold both available tracking options and
 * the default one.
 */
@Serializable
@Instrumented
data class DataDto(
    @SerialName("DefaultSelectedTrackingReason")
    val defaultSelectedTrackingReason: String? = null,
    @SerialName("TrackingReasons")
    val trackingReasons: List<TrackedHomeOptionsDto> = emptyList(),
)
