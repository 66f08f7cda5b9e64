/*
 * Holds a saved map centre and zoom level for serialization, and turns the private coordinates
 * back into a map LatLng.
 */
package nz.co.fenrevel.property.soldsearch.storage

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class SavedLocation @JsonCreator constructor(
    @JsonProperty("latitude")
    private val latitude: Double = 0.0,

    @JsonProperty("longitude")
    private val longitude: Double = 0.0,

    @JsonProperty("zoomLevel")
    val zoomLevel: Float = 0f,
) {
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
