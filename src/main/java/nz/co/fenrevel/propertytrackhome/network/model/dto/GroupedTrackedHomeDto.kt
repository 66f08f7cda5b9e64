package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing "Reason" or "List" still decodes.
 */
@Serializable
data class GroupedTrackedHomeDto(
    // The reason for the grouping
    @SerialName("Reason")
    val reason: TrackingReasonDto? = null,
    // The list of homes in this group
    @SerialName("List")
    val list: List<SoldPropertyPreviewModelDto>? = null
)
