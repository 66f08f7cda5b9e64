package nz.co.fenrevel.platform.property.sold.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Resene paint campaign shown to members who track their own home.
 */
@Serializable
data class ReseneCampaignData(
    @SerialName("Title") val title: String,
    @SerialName("Description") val description: String,
    @SerialName("TermsText") val termsText: String,
)
