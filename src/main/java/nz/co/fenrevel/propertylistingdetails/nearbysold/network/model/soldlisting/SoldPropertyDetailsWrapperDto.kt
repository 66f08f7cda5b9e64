/*
 * Models the decoded sold-property details response: the property itself, plus the nearby sold and
 * nearby for-sale listings, each read from a PascalCase JSON key.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.platform.property.sold.network.dto.NearbyListedPropertyWithAgentsDto

/**
 * Every field has a default, so a response missing any key still decodes, giving a null property
 * and empty lists.
 */
@Serializable
@Instrumented
public data class SoldPropertyDetailsWrapperDto(
    @SerialName("PropertyDetails")
    public val propertyDetails: SoldPropertyDetailsDto? = null,
    @SerialName("NearbySoldProperties")
    public val nearbySoldProperties: List<SoldPropertyDetailsDto> = emptyList(),
    @SerialName("NearbySaleProperties")
    public val nearbySaleProperties: List<NearbyListedPropertyWithAgentsDto> = emptyList(),
)
