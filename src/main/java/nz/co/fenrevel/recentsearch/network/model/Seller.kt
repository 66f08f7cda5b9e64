/*
 * Holds one seller record decoded from JSON by kotlinx.serialization, mapping each capitalised
 * JSON key to a camel-case property.
 */
package nz.co.fenrevel.recentsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload that leaves out any key, or is an
 * empty object, still decodes; callers must handle null for each field, and both date fields stay
 * unparsed strings.
 */
@Serializable
data class Seller (
    @SerialName("MemberId")
    val memberId: Int? = null,

    @SerialName("IsTopSeller")
    val isTopSeller: Boolean? = null,

    @SerialName("UniqueNegative")
    val uniqueNegative: Int? = null,

    @SerialName("DateJoined")
    val dateJoined: String? = null,

    @SerialName("IsAuthenticated")
    val isAuthenticated: Boolean? = null,

    @SerialName("UniquePositive")
    val uniquePositive: Int? = null,

    @SerialName("FeedbackCount")
    val feedbackCount: Int? = null,

    @SerialName("IsAddressVerified")
    val isAddressVerified: Boolean? = null,

    @SerialName("IsDealer")
    val isDealer: Boolean? = null,

    @SerialName("IsInTrade")
    val isInTrade: Boolean? = null,

    @SerialName("Nickname")
    val nickname: String? = null,

    @SerialName("DateAddressVerified")
    val dateAddressVerified: String? = null
)
