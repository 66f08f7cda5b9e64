/*
 * Wraps grouped tracked-home entries returned under the JSON field Data.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.platform.propertytrackhome.network.model.dto.GroupedTrackedHomeDto

/**
 * Missing Data decodes as null, not an empty list.
 */
@Serializable
data class TrackedHomesResponse(
    @SerialName("Data") val data: List<GroupedTrackedHomeDto>? = null
)
