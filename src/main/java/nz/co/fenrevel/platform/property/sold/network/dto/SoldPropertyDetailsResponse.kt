package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the sold property details call.
 */
@Serializable
data class SoldPropertyDetailsResponse(
    @SerialName("Data") val data: SoldPropertyDetailsWrapperDto,
)
