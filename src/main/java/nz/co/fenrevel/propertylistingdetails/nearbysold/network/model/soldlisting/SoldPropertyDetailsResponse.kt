package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sold details answer: its Data holds the property and the nearby sold and for-sale properties.
 */
@Serializable
data class SoldPropertyDetailsResponse(
    @SerialName("Data") val data: SoldPropertyDetailsWrapperDto? = null,
)
