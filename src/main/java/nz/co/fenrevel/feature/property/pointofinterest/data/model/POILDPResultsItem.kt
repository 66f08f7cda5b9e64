/*
 * Holds one result item decoded by kotlinx.serialization, with commute details (duration, address,
 * coordinates, transport, label type) plus a title and subtitle.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is mapped to a PascalCase JSON key and defaults to null, so an object missing any
 * of these keys still decodes, and the missing field reads as null.
 */
@Serializable
data class POILDPResultsItem(
    @SerialName("CommuteDuration") val commuteDuration: Int? = null,
    @SerialName("CommuteAddress") val commuteAddress: String? = null,
    @SerialName("CommuteAddressId") val commuteAddressId: String? = null,
    @SerialName("CommuteLatitude") val commuteLatitude: Double? = null,
    @SerialName("CommuteLongitude") val commuteLongitude: Double? = null,
    @SerialName("CommuteTransport") val commuteTransport: String? = null,
    @SerialName("CommuteLabelType") val commuteLabelType: Int? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("SubTitle") val subTitle: String? = null,
)
