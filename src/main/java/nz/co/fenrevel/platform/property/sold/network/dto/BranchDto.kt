/*
 * Decodes branch details from JSON with PascalCase keys.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing key decodes to null instead of failing.
 */
@Serializable
data class BranchDto(
    @SerialName("OfficeMemberId") val officeMemberId: Int? = null,
    @SerialName("BranchName") val branchName: String? = null,
    @SerialName("LogoUrl") val logoUrl: String? = null,
    @SerialName("BrandingBackgroundColor") val brandingBackgroundColor: String? = null,
)
