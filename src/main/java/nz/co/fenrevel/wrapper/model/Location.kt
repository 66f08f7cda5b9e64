package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The location that a member set in the location settings, as their summary carries it.
 */
@Instrumented
@Parcelize
data class Location @JsonCreator constructor(
    @JsonProperty("Latitude") val latitude: Double = 0.0,
    @JsonProperty("Longitude") val longitude: Double = 0.0
) : Parcelable
