/*
 * Wraps a sale's branch, which is null when the JSON has no Branch.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaleBranchDto(
    @SerialName("Branch") val branch: BranchDto? = null,
)
