/*
 * Pairs a tracking reason with its sold property previews from the keys "Reason" and "List"; a
 * missing key decodes to null.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedTrackedHomeDto(
    @SerialName("Reason")
    val reason: TrackingReasonDto? = null,

    @SerialName("List")
    val list: List<SoldPropertyPreviewModelDto>? = null,
)
