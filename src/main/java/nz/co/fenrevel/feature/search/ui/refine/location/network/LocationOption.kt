/*
 * Maps one entry of the location options response, renaming its capitalized JSON keys to Kotlin
 * properties.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One location of the location options: its level ("region", "district" or "suburb"), id and
 * listing count.
 */
@Serializable
data class LocationOption(
    @SerialName("Type") val type: String,
    @SerialName("Id") val id: Int,
    @SerialName("Count") val count: Int? = null,
) {
    /**
     * The use case compares type with these level names ignoring case, so a type of "Region" would
     * still match REGION.
     */
    companion object {
        const val REGION = "region"
        const val DISTRICT = "district"
        const val SUBURB = "suburb"
    }
}
