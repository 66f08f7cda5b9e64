/*
 * Holds one searched point of interest with its commute details, decoded by kotlinx.serialization
 * from capitalised JSON keys; every field defaults to null, so any key missing from the input
 * decodes without error.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * commuteDuration is private, so code outside this class cannot read it, though it is still
 * serialized and still counts in equals and hashCode.
 */
@Suppress("MagicNumber")
@Serializable
public data class SearchedPOI(
    @SerialName("CommuteDuration")
    private val commuteDuration: Int? = null,
    @SerialName("CommuteLatitude")
    val commuteLatitude: Double? = null,
    @SerialName("CommuteLongitude")
    val commuteLongitude: Double? = null,
    @SerialName("CommuteAddress")
    val commuteAddress: String? = null,
    @SerialName("CommuteAddressId")
    val commuteAddressId: String? = null,
    @SerialName("CommuteTransport")
    val commuteTransport: String? = null,
    @SerialName("CommuteLabelType")
    val commuteLabelType: Int? = null,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("SubTitle")
    val subTitle: String? = null,
)
