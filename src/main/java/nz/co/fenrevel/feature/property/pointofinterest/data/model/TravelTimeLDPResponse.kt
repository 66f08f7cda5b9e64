/*
 * Holds a serializable response with three optional parts read from the JSON keys shown; each is
 * null when its key is missing, and list entries may be null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class TravelTimeLDPResponse(
    @SerialName("AllPoiResults") val allPOIResults: List<AllPOIResultsItem?>? = null,
    @SerialName("SearchedPoi") val searchedPOI: SearchedPOI? = null,
    @SerialName("PoiLdpResults") val poiLdpResults: List<POILDPResultsItem?>? = null
)
