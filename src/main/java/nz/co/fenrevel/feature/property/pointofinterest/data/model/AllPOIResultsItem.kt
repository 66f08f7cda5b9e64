/*
 * Holds one point-of-interest result with its commute details, decoded from JSON by
 * kotlinx.serialization using the capitalised key names given in each SerialName. Every field is
 * nullable and defaults to null, so a missing key decodes to null rather than failing.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because commuteDuration is private, other code cannot read it, yet it is still decoded and still
 * counts in the generated equals, hashCode, copy and toString.
 */
@Serializable
@Instrumented
public data class AllPOIResultsItem(
    @SerialName("CommuteDuration") private val commuteDuration: Int? = null,
    @SerialName("CommuteLatitude") val commuteLatitude: Double? = null,
    @SerialName("CommuteLongitude") val commuteLongitude: Double? = null,
    @SerialName("CommuteAddress") val commuteAddress: String? = null,
    @SerialName("CommuteAddressId") val commuteAddressId: String? = null,
    @SerialName("CommuteTransport") val commuteTransport: String? = null,
    @SerialName("CommuteLabelType") val commuteLabelType: Int? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("SubTitle") val subTitle: String? = null,
)
